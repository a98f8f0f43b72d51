/*
 * Holds a container LinearLayout and seven colour image views of a palette layout. The constructor
 * only stores them; the subclass supplies each view from its bindings-array slot.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ColorPaletteViewBinding extends ViewDataBinding {

  public final LinearLayout drawColorPalette;

  public final AppCompatImageView imageColorBlack;

  public final AppCompatImageView imageColorBlue;

  public final AppCompatImageView imageColorBrown;

  public final AppCompatImageView imageColorGreen;

  public final AppCompatImageView imageColorPink;

  public final AppCompatImageView imageColorRed;

  public final AppCompatImageView imageColorYellow;

  /**
   * The colour views are passed in alphabetical order here, which differs from their slot order in
   * the subclass: black 1, red 2, yellow 3, green 4, blue 5, pink 6, brown 7.
   */
  protected ColorPaletteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drawColorPalette, AppCompatImageView imageColorBlack,
      AppCompatImageView imageColorBlue, AppCompatImageView imageColorBrown,
      AppCompatImageView imageColorGreen, AppCompatImageView imageColorPink,
      AppCompatImageView imageColorRed, AppCompatImageView imageColorYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawColorPalette = drawColorPalette;
    this.imageColorBlack = imageColorBlack;
    this.imageColorBlue = imageColorBlue;
    this.imageColorBrown = imageColorBrown;
    this.imageColorGreen = imageColorGreen;
    this.imageColorPink = imageColorPink;
    this.imageColorRed = imageColorRed;
    this.imageColorYellow = imageColorYellow;
  }
}
