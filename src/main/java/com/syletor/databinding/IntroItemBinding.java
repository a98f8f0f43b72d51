package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one intro page: the page image, which the adapter fills.
 */
public abstract class IntroItemBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  protected IntroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}
