/*
 * Holds typed references to the doubt list screen's views, the included toolbar binding and the
 * activity variable, each view set once by the constructor.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.syletor.customviews.WiFiViewPager;
import com.syletor.ui.activities.DoubtListActivity;

/**
 * Views of the doubt list screen: the drawer, the toolbar, the tabs and pager of doubts and the
 * ask button.
 */
public abstract class ActivityDoubtListBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final DrawerLayout drawerLayout;

  public final FloatingActionButton fab;

  /**
   * Binding of the included toolbar, not a view; its own views are reached through it.
   */
  public final ToolBarBinding mToolbar;

  public final WiFiViewPager pager;

  public final TabLayout tabLayout;

  @Bindable
  protected DoubtListActivity mActivity;

  /**
   * Arguments are matched by position; all six parameter types differ, so a reordered argument
   * fails to compile.
   */
  protected ActivityDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, DrawerLayout drawerLayout, FloatingActionButton fab,
      ToolBarBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setActivity(DoubtListActivity Activity);
}
