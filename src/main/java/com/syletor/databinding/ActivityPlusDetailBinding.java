package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.WiFiViewPager;

/**
 * Views of the plus detail screen: the support toolbar and the pager of pages.
 */
public abstract class ActivityPlusDetailBinding extends ViewDataBinding {
  public final CustomToolbarBinding mToolbar;

  public final WiFiViewPager pager;

  protected ActivityPlusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding mToolbar, WiFiViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.pager = pager;
  }
}
