/*
 * Stores the back, support and title views in final fields, filled once and in name order by a
 * subclass constructor.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the toolbar with a support button: back arrow, title and support.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final TextView support;

  public final TextView title;

  /**
   * The subclass passes slot 1 as back, slot 3 as support and slot 2 as title.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView support, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.support = support;
    this.title = title;
  }
}
