package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the community tab: no view fields or variables.
 */
public abstract class TabCustomCommunityBinding extends ViewDataBinding {
  protected TabCustomCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
