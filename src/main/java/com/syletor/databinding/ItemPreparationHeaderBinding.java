/*
 * Holds ten final view handles for the preparation header, passed in once by a subclass
 * constructor. No bindable variables are declared, so all content goes through these handles.
 * halfView is typed as a plain View, so only View methods can be called on it without a cast.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the header of the preparation screens: the logo, the test and video counts, the expiry
 * and the buy button.
 */
public abstract class ItemPreparationHeaderBinding extends ViewDataBinding {
  public final TextView buyNow;

  public final TextView expires;

  public final View halfView;

  public final RelativeLayout headerOuter;

  public final LinearLayout headerOuterMost;

  public final AppCompatImageView ivLogo;

  public final LinearLayout testOuter;

  public final TextView testText;

  public final LinearLayout videoOuter;

  public final TextView videoTxt;

  /**
   * Parameters are in alphabetical order by field name, and a subclass must pass each view in that
   * order. Mixing up views of the same type, such as testOuter and videoOuter or buyNow and
   * expires, would compile without error.
   */
  protected ItemPreparationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNow, TextView expires, View halfView, RelativeLayout headerOuter,
      LinearLayout headerOuterMost, AppCompatImageView ivLogo, LinearLayout testOuter,
      TextView testText, LinearLayout videoOuter, TextView videoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.expires = expires;
    this.halfView = halfView;
    this.headerOuter = headerOuter;
    this.headerOuterMost = headerOuterMost;
    this.ivLogo = ivLogo;
    this.testOuter = testOuter;
    this.testText = testText;
    this.videoOuter = videoOuter;
    this.videoTxt = videoTxt;
  }
}
