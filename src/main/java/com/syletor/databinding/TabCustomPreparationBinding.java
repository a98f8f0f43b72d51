package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the preparation tab: no view fields or variables.
 */
public abstract class TabCustomPreparationBinding extends ViewDataBinding {
  protected TabCustomPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
