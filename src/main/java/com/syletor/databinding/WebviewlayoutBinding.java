package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the webviewlayout layout. No code reads its views.
 */
public abstract class WebviewlayoutBinding extends ViewDataBinding {
  protected WebviewlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
