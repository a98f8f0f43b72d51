/*
 * Holds typed handles for the preparation-detail screen: a collapsing toolbar, nested bindings for
 * the header and toolbar includes, a pager, a tab layout, two plain views, and the activity
 * variable. A subclass fills each final field once through the protected constructor and
 * implements setActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syletor.customviews.WiFiViewPager;
import com.syletor.ui.activities.PreparationDetailActivity;

public abstract class ActivityPreparationDetailBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final ItemPreparationHeaderBinding layoutHeader;

  public final ToolBarTransBinding mToolbar;

  public final WiFiViewPager pager;

  public final TabLayout tabLayout;

  public final View view;

  public final View viewTab;

  protected PreparationDetailActivity mActivity;

  protected ActivityPreparationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbar,
      ItemPreparationHeaderBinding layoutHeader, ToolBarTransBinding mToolbar, WiFiViewPager pager,
      TabLayout tabLayout, View view, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.layoutHeader = layoutHeader;
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewTab = viewTab;
  }

  /**
   * Stores the activity for the layout. The implementing subclass only keeps the reference and
   * schedules no rebind.
   */
  public abstract void setActivity(PreparationDetailActivity Activity);
}
