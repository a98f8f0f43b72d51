package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the small bottom navigation item: no view fields or variables.
 */
public abstract class BottomNavigationSmallItemBinding extends ViewDataBinding {
  protected BottomNavigationSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
