package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the profile header of a discussion: no view fields or variables.
 */
public abstract class DiscussDetailHeaderProfileBinding extends ViewDataBinding {
  protected DiscussDetailHeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
