/*
 * Declares the views and variables of the mobile-exists dialog binding. It holds six views, a
 * fragment and two strings, text and type. Subclasses must supply setters that store each variable
 * and schedule a rebind.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment;

public abstract class DialogFragmentMobileExistsBinding extends ViewDataBinding {
  protected MobileExistsDialogFragment mFragment;

  protected String mText;

  protected String mType;

  public final TextView btnChange;

  public final TextView btnLogin;

  public final TextView cancel;

  public final RelativeLayout mainContent;

  public final TextView mobileEmail;

  public final AppCompatImageView typeImg;

  /**
   * Stores the views a subclass passes in so callers can reach them by field; the local field
   * count goes to the base class.
   */
  protected DialogFragmentMobileExistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChange, TextView btnLogin, TextView cancel, RelativeLayout mainContent,
      TextView mobileEmail, AppCompatImageView typeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnLogin = btnLogin;
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.mobileEmail = mobileEmail;
    this.typeImg = typeImg;
  }

  public abstract void setFragment(MobileExistsDialogFragment Fragment);

  public abstract void setText(String text);

  public abstract void setType(String type);
}
