package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the image zoom screen: the image and its close button.
 */
public abstract class ActivityZoomBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final AppCompatImageView ivClose;

  protected ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivClose = ivClose;
  }
}
