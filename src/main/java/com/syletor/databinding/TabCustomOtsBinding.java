package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the test series tab: no view fields or variables.
 */
public abstract class TabCustomOtsBinding extends ViewDataBinding {
  protected TabCustomOtsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
