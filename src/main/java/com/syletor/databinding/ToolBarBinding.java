/*
 * Holds the public, final references to the menu toolbar's views. A subclass passes them once to
 * the constructor, which stores them unchanged for callers to reach by field.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the toolbar with a menu button: back arrow, title, menu and overflow.
 */
public abstract class ToolBarBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final AppCompatImageView menu;

  public final AppCompatImageView overflow;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * The parameters come in this order: back, menu, overflow, title, toolbar. A subclass must pass
   * its found views in the same slots.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView menu, AppCompatImageView overflow, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.menu = menu;
    this.overflow = overflow;
    this.title = title;
    this.toolbar = toolbar;
  }
}
