/*
 * Exposes the login screen's submit button, password field, name layout and name label, plus a
 * bindable fragment reference. The subclass passes in these views and implements setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syletor.ui.fragments.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final AppCompatEditText etPassword;

  public final TextInputLayout tilName;

  public final TextView tvName;

  /**
   * Read at click time by the subclass, which forwards clicks to it.
   */
  @Bindable
  protected LoginFragment mFragment;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, AppCompatEditText etPassword, TextInputLayout tilName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.tilName = tilName;
    this.tvName = tvName;
  }

  public abstract void setFragment(LoginFragment fragment);
}
