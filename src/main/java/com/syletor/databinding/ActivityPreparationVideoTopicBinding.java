/*
 * Holds typed handles for the preparation video topic screen: a coordinator root, a data
 * container, a recycler list, a swipe refresh layout, three nested bindings for the empty-data,
 * toolbar and network includes, and the activity variable. A subclass fills each final field once
 * through the protected constructor and implements setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.activities.PreparationVideoTopicActivity;

public abstract class ActivityPreparationVideoTopicBinding extends ViewDataBinding {
  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  public final LayoutEmptyDataBinding emptyData;

  public final ToolBarBackBinding mToolbar;

  public final LayoutNetworkBinding network;

  public final RecyclerView recyclerOnlineTest;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected PreparationVideoTopicActivity mActivity;

  protected ActivityPreparationVideoTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData, ToolBarBackBinding mToolbar, LayoutNetworkBinding network,
      RecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout) {
    // Receives views that the subclass has already resolved and cast, and stores each one. The
    // local field count goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.mToolbar = mToolbar;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(PreparationVideoTopicActivity Activity);
}
