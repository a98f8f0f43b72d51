/*
 * Declares the notification dialog binding: four views and a fragment, which subclasses bind by
 * implementing setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.NotificationDialogFragment;

public abstract class DialogFragmentNotificationBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final TextView heading;

  public final TextView mesage;

  public final AppCompatImageView offerImg;

  protected NotificationDialogFragment mFragment;

  /**
   * Keeps the submit button, heading, message text and image views passed in by a subclass.
   */
  protected DialogFragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, TextView heading, TextView mesage,
      AppCompatImageView offerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.heading = heading;
    this.mesage = mesage;
    this.offerImg = offerImg;
  }

  public abstract void setFragment(NotificationDialogFragment Fragment);
}
