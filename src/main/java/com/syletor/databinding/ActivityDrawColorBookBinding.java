/*
 * The constructor passes its first three arguments up to ViewDataBinding and stores the rest in
 * final fields. Which inflated view lands in which field is left to the subclass, and no variables
 * are declared.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the drawing screen: back, clear and submit, the drawing surface and the colour palette.
 */
public abstract class ActivityDrawColorBookBinding extends ViewDataBinding {
  public final AppCompatImageView clear;

  public final AppCompatImageView drawView;

  public final AppCompatImageView ivBack;

  /**
   * This is a nested binding, so the palette's own views are reached through its fields.
   */
  public final ColorPaletteViewBinding palette;

  public final TextView submit;

  protected ActivityDrawColorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clear, AppCompatImageView drawView, AppCompatImageView ivBack, ColorPaletteViewBinding palette, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.drawView = drawView;
    this.ivBack = ivBack;
    this.palette = palette;
    this.submit = submit;
  }
}
