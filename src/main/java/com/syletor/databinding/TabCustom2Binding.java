package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the custom tab: no view fields or variables.
 */
public abstract class TabCustom2Binding extends ViewDataBinding {
  protected TabCustom2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
