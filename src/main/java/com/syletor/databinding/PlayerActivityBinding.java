package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the player activity layout. No code reads its views.
 */
public abstract class PlayerActivityBinding extends ViewDataBinding {
  protected PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
