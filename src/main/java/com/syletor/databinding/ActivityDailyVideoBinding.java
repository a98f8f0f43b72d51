/*
 * Holds typed references to the daily video list layout's views and the included back-toolbar
 * binding, each set once through the constructor and kept final.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the daily video and PDF lists: the back toolbar and the refreshable list.
 */
public abstract class ActivityDailyVideoBinding extends ViewDataBinding {
  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  /**
   * Binding of the included back-toolbar layout, not a view; the toolbar's own views are reached
   * through it.
   */
  public final ToolBarBackBinding mToolbar;

  public final RecyclerView recyclerData;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are matched by position; since no two parameters share a type, a reordered argument
   * fails to compile rather than binding the wrong view.
   */
  protected ActivityDailyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter, ToolBarBackBinding mToolbar,
      RecyclerView recyclerData, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.mToolbar = mToolbar;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
