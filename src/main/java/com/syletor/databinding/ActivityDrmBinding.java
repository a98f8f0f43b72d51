package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity drm layout. No code reads its views.
 */
public abstract class ActivityDrmBinding extends ViewDataBinding {
  protected ActivityDrmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
