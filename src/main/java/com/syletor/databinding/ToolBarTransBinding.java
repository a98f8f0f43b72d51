/*
 * Holds the public, final references to every view of the transparent toolbar, including the root
 * Toolbar and a custom AppCardView. A subclass finds the ten views once and passes them to the
 * constructor, which stores them unchanged. Callers then use these fields directly instead of
 * looking views up by ID.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;

/**
 * Views of the transparent toolbar: back arrow, title, the live, language, refresh and overflow
 * icons, and the purchase card.
 */
public abstract class ToolBarTransBinding extends ViewDataBinding {
  /**
   * Capitalized to match the view ID R.id.Refresh that the binding is built from.
   */
  public final AppCompatImageView Refresh;

  public final AppCompatImageView back;

  public final AppCompatImageView homeLive;

  public final AppCompatImageView multiIcon;

  public final TextView otsPurchase;

  public final AppCompatImageView overflow;

  public final RelativeLayout rlToolbar;

  public final TextView title;

  public final Toolbar toolbar;

  public final AppCardView toolbarCard;

  /**
   * Views arrive in this order: Refresh, back, homeLive, multiIcon, otsPurchase, overflow,
   * rlToolbar, title, toolbar, toolbarCard. A subclass must pass each view in this slot.
   */
  protected ToolBarTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView Refresh, AppCompatImageView back, AppCompatImageView homeLive,
      AppCompatImageView multiIcon, TextView otsPurchase, AppCompatImageView overflow,
      RelativeLayout rlToolbar, TextView title, Toolbar toolbar, AppCardView toolbarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Refresh = Refresh;
    this.back = back;
    this.homeLive = homeLive;
    this.multiIcon = multiIcon;
    this.otsPurchase = otsPurchase;
    this.overflow = overflow;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
  }
}
