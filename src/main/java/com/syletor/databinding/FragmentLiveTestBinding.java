/*
 * Exposes the live test screen's views and a bindable fragment reference. Those views include a
 * coordinator root, a shimmer list in a swipe refresh layout, and nested bindings for the network
 * and empty-data includes. The constructor only stores what the subclass hands it; setFragment is
 * implemented there.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syletor.ui.fragments.LiveTestFragment;

public abstract class FragmentLiveTestBinding extends ViewDataBinding {
  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  public final LayoutEmptyDataBinding emptyData;

  /**
   * Nested binding for the network include; the subclass invalidates, checks and flushes it with
   * itself.
   */
  public final LayoutNetworkBinding network;

  /**
   * ShimmerRecyclerView here, so callers get the shimmer type without a cast.
   */
  public final ShimmerRecyclerView recyclerOnlineTest;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through setFragment or setVariable with BR.fragment.
   */
  @Bindable
  protected LiveTestFragment mFragment;

  protected FragmentLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network, ShimmerRecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(LiveTestFragment fragment);
}
