/*
 * Holds the views of a placeholder row shown while a list loads: an outer card, an image
 * container, an info block, a title container and a text view. No variables are declared, so there
 * is nothing to bind here.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the placeholder row shown while a list loads.
 */
public abstract class ListItemShimmerTwoBinding extends ViewDataBinding {
  public final CardView dataOuter;

  public final LinearLayout imgOuter;

  public final LinearLayout info;

  public final RelativeLayout titleOuter;

  public final TextView tvMockTest;

  /**
   * Stores each view as given, with no null check, so the caller must pass the views of the
   * placeholder layout.
   */
  protected ListItemShimmerTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, LinearLayout imgOuter, LinearLayout info, RelativeLayout titleOuter,
      TextView tvMockTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.info = info;
    this.titleOuter = titleOuter;
    this.tvMockTest = tvMockTest;
  }
}
