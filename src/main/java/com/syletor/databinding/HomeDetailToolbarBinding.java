package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the home detail toolbar. No code reads its views.
 */
public abstract class HomeDetailToolbarBinding extends ViewDataBinding {
  protected HomeDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
