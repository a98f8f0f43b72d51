package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity zoom layout. No code reads its views.
 */
public abstract class ActivityZoomBinding extends ViewDataBinding {
  protected ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
