/*
 * Holds the views of the forgot password layout (back image, submit text, coordinator, email field
 * with its input layout, message text and content layout) and a bindable fragment. A subclass
 * supplies the views through the constructor and implements setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syletor.customviews.CustomEditText;
import com.syletor.ui.fragments.ForgotPasswordFragment;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final TextView forgetPassMsg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextInputLayout tilName;

  @Bindable
  protected ForgotPasswordFragment mFragment;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, TextView btnSubmit,
      CoordinatorLayout coordinator, CustomEditText etEmail, TextView forgetPassMsg,
      LinearLayout layoutContent, TextInputLayout tilName) {
    // Each view reference is assigned once here and is final afterwards, so the views stay fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.coordinator = coordinator;
    this.etEmail = etEmail;
    this.forgetPassMsg = forgetPassMsg;
    this.layoutContent = layoutContent;
    this.tilName = tilName;
  }

  public abstract void setFragment(@Nullable ForgotPasswordFragment Fragment);
}
