package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu sub-group row: no view fields or variables.
 */
public abstract class ListMenuSubGroupBinding extends ViewDataBinding {
  protected ListMenuSubGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
