package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the web page screen: the back toolbar and the web view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final ToolBarBackBinding mToolbar;

  public final WebView web;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.web = web;
  }
}
