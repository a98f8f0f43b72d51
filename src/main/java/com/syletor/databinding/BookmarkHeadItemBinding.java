package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bookmark header row: no view fields or variables.
 */
public abstract class BookmarkHeadItemBinding extends ViewDataBinding {
  protected BookmarkHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
