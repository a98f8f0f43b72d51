/*
 * Declares the public view handles of the registration form and a bindable fragment variable that
 * receives its clicks. The views are a submit text view plus name, email, mobile and password edit
 * texts, each paired with a TextInputLayout. A concrete subclass passes every view in through the
 * constructor and implements setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syletor.ui.fragments.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etMobile;

  public final AppCompatEditText etName;

  public final AppCompatEditText etPassword;

  public final TextInputLayout tilEmail;

  public final TextInputLayout tilMobile;

  public final TextInputLayout tilName;

  public final TextInputLayout tilPassword;

  @Bindable
  protected RegisterFragment mFragment;

  /**
   * Views are stored once, in parameter order rather than layout order, and the final fields never
   * change after construction.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, AppCompatEditText etEmail, AppCompatEditText etMobile,
      AppCompatEditText etName, AppCompatEditText etPassword, TextInputLayout tilEmail,
      TextInputLayout tilMobile, TextInputLayout tilName, TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
  }

  public abstract void setFragment(RegisterFragment fragment);
}
