package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the plotter view: no view fields or variables.
 */
public abstract class CustomPlotterBinding extends ViewDataBinding {
  protected CustomPlotterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
