package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bottom navigation item: no view fields or variables.
 */
public abstract class BottomNavigationItemBinding extends ViewDataBinding {
  protected BottomNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
