/*
 * Holds the public, final references to the back toolbar's views. A subclass finds each view in
 * the inflated tree and passes them all to the constructor, which stores them unchanged. Callers
 * then reach the views directly through these fields, with no lookup by ID.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the back toolbar that screens include: the back arrow, the title and the icons on the
 * right.
 */
public abstract class ToolBarBackBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final LinearLayout llSideIcons;

  public final AppCompatImageView overflow;

  public final RelativeLayout rlOuter;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * The views arrive in this fixed parameter order, and _localFieldCount goes to the superclass as
   * the number of observed fields. A subclass must pass each view in its matching slot.
   */
  protected ToolBarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, LinearLayout llSideIcons, AppCompatImageView overflow,
      RelativeLayout rlOuter, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llSideIcons = llSideIcons;
    this.overflow = overflow;
    this.rlOuter = rlOuter;
    this.title = title;
    this.toolbar = toolbar;
  }
}
