/*
 * Declares the toolbar include, the web view field and the activity variable for the URL layout;
 * the constructor only stores them, and subclasses supply setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.URLActivity;

public abstract class ActivityUrlBinding extends ViewDataBinding {
  public final ToolBarBackBinding mToolbar;

  public final WebView web;

  protected URLActivity mActivity;

  protected ActivityUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.web = web;
  }

  public abstract void setActivity(URLActivity Activity);
}
