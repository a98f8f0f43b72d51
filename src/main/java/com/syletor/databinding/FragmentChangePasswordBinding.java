/*
 * Holds typed references to the change password screen's views so callers reach them without
 * lookups. The concrete subclass casts each view out of the mapped array and passes all six here.
 * This constructor only stores them after handing the root and field count to ViewDataBinding.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the change password screen: back, the new password twice, and submit.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final AppCompatEditText etConfirmPassword;

  public final AppCompatEditText etNewPassword;

  public final AppCompatImageView ivBack;

  public final TextInputLayout tilConfirmPassword;

  public final TextInputLayout tilNewPassword;

  /**
   * The parameter order is fixed by the subclass's super call; swapping the two edit texts or the
   * two input layouts would still compile and mix the fields up.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, AppCompatEditText etConfirmPassword, AppCompatEditText etNewPassword, AppCompatImageView ivBack, TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
  }
}
