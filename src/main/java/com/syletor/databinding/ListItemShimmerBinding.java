package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the placeholder row: no view fields or variables.
 */
public abstract class ListItemShimmerBinding extends ViewDataBinding {
  protected ListItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
