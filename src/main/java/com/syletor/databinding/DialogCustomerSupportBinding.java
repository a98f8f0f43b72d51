package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the customer support dialog: the contact page and the close button.
 */
public abstract class DialogCustomerSupportBinding extends ViewDataBinding {
  public final TextView btnClose;

  public final WebView web;

  protected DialogCustomerSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.web = web;
  }
}
