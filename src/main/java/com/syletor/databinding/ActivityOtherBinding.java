/*
 * Declares fixed references for a layout with a CoordinatorLayout root, a CollapsingToolbarLayout,
 * a FrameLayout container and two included layouts held as their own bindings, an
 * ItemPreparationHeaderBinding and a ToolBarTransBinding. A concrete subclass resolves them from
 * the inflated tree and implements setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.ui.activities.OtherActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityOtherBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final FrameLayout container;

  public final CoordinatorLayout cordinatorLayout;

  public final ItemPreparationHeaderBinding layoutHeader;

  protected OtherActivity mActivity;

  public final ToolBarTransBinding mToolbar;

  /**
   * Called once by the subclass; every view field is final and is assigned only here.
   */
  protected ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout container,
      CoordinatorLayout cordinatorLayout, ItemPreparationHeaderBinding layoutHeader,
      ToolBarTransBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.cordinatorLayout = cordinatorLayout;
    this.layoutHeader = layoutHeader;
    this.mToolbar = mToolbar;
  }

  public abstract void setActivity(OtherActivity activity);
}
