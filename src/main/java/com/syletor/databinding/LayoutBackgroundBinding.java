/*
 * Gives the background layout a binding type with no view fields. The constructor only forwards
 * the component, the root and the observable-field count.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the plain background block.
 */
public abstract class LayoutBackgroundBinding extends ViewDataBinding {
  protected LayoutBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
