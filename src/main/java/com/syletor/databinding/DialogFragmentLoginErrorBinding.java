/*
 * Abstract binding for a dialog layout. The btnChange, btnLogin, cancel and mobileEmail text views
 * and the RelativeLayout mainContent are all set once at construction. One bindable fragment
 * property is set through the abstract setFragment. The public view fields let the holder reach
 * these views directly, without lookups by id.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment;

public abstract class DialogFragmentLoginErrorBinding extends ViewDataBinding {
  public final TextView btnChange;

  public final TextView btnLogin;

  public final TextView cancel;

  public final RelativeLayout mainContent;

  public final TextView mobileEmail;

  @Bindable
  protected LoginErrorDialogFragment mFragment;

  protected DialogFragmentLoginErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChange, TextView btnLogin, TextView cancel,
      RelativeLayout mainContent, TextView mobileEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnLogin = btnLogin;
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.mobileEmail = mobileEmail;
  }

  /**
   * Subclasses decide whether storing the fragment also marks views for rebinding.
   */
  public abstract void setFragment(LoginErrorDialogFragment fragment);
}
