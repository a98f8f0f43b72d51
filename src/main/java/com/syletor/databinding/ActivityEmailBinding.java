package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the email screen: the container that holds its login and register pages.
 */
public abstract class ActivityEmailBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
