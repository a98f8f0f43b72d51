/*
 * Holds the public, final references to the course screen's views. One of them is the binding of
 * the included back toolbar, so callers reach that toolbar's views through mToolbar. A subclass
 * passes all four once to the constructor, which stores them unchanged.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.syletor.customviews.WiFiViewPager;

/**
 * Views of the course screen: the back toolbar, the tabs and the pager of videos and tests.
 */
public abstract class VideoPlusDetailActivityBinding extends ViewDataBinding {
  public final CoordinatorLayout cordinatorLayout;

  /**
   * This is a nested binding, not a view, so its own fields give access to the toolbar's back
   * arrow, title and icons.
   */
  public final ToolBarBackBinding mToolbar;

  public final WiFiViewPager pager;

  public final TabLayout tabLayout;

  protected VideoPlusDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout cordinatorLayout, ToolBarBackBinding mToolbar,
      WiFiViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
