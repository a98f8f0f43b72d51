package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity draw color book layout. No code reads its views.
 */
public abstract class ActivityDrawColorBookBinding extends ViewDataBinding {
  protected ActivityDrawColorBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
