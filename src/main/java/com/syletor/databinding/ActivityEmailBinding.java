package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the email screen: the e-mail or mobile field with its submit button, and the container
 * that holds its login, register and forgot-password pages.
 */
public abstract class ActivityEmailBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final FrameLayout container;

  public final CoordinatorLayout coordinator;

  public final AppCompatEditText etEmail;

  public final TextInputLayout tilEmail;

  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, FrameLayout container, CoordinatorLayout coordinator, AppCompatEditText etEmail, TextInputLayout tilEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.coordinator = coordinator;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
  }
}
