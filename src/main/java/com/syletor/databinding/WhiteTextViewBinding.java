package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the white text view: no view fields or variables.
 */
public abstract class WhiteTextViewBinding extends ViewDataBinding {
  protected WhiteTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
