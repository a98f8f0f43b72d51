/*
 * Declares fixed references for a layout made of a CoordinatorLayout, a CollapsingToolbarLayout, a
 * TabLayout, a WiFiViewPager and a plain View. It also holds three included layouts as bindings: a
 * header, a transparent toolbar and a network layout. A concrete subclass resolves them from the
 * inflated tree, passes them to the constructor and implements setActivity to supply the
 * OtsDetailActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syletor.customviews.WiFiViewPager;
import com.syletor.ui.activities.OtsDetailActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityOtsDetailBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  public final ItemPreparationHeaderBinding layoutHeader;

  protected OtsDetailActivity mActivity;

  public final ToolBarTransBinding mToolbar;

  public final LayoutNetworkBinding network;

  public final WiFiViewPager pager;

  public final TabLayout tabLayout;

  public final View view;

  /**
   * Each reference is final and assigned only here; _localFieldCount tells the base class how many
   * observed children to track.
   */
  protected ActivityOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      ItemPreparationHeaderBinding layoutHeader, ToolBarTransBinding mToolbar,
      LayoutNetworkBinding network, WiFiViewPager pager, TabLayout tabLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.layoutHeader = layoutHeader;
    this.mToolbar = mToolbar;
    this.network = network;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  public abstract void setActivity(OtsDetailActivity activity);
}
