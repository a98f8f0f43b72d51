/*
 * Declares the fixed view references of a layout built from a CoordinatorLayout, an included
 * toolbar binding, a TabLayout, a plain View and a WiFiViewPager. A concrete subclass resolves
 * them from the inflated tree and supplies the MyExerciseListActivity through setActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.syletor.customviews.WiFiViewPager;
import com.syletor.ui.activities.MyExerciseListActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityMyExerciseListBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  protected MyExerciseListActivity mActivity;

  public final ToolBarBackBinding mToolbar;

  public final WiFiViewPager pager;

  public final TabLayout tabLayout;

  public final View viewTab;

  protected ActivityMyExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ToolBarBackBinding mToolbar, WiFiViewPager pager,
      TabLayout tabLayout, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.viewTab = viewTab;
  }

  /**
   * Declared here so callers holding only this type can set the activity; the subclass just stores
   * it.
   */
  public abstract void setActivity(MyExerciseListActivity activity);
}
