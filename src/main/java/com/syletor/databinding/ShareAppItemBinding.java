package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the share target row: no view fields or variables.
 */
public abstract class ShareAppItemBinding extends ViewDataBinding {
  protected ShareAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
