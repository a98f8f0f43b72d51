/*
 * Exposes the counseling screen's views: a shimmer list inside a swipe refresh layout, three
 * nested bindings for network, empty-data and toolbar includes, and a bindable fragment reference.
 * The constructor only stores what a subclass passes in, and setFragment is left for that subclass
 * to implement.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syletor.ui.fragments.CounselingFragment;

public abstract class FragmentCounselingBinding extends ViewDataBinding {
  public final LinearLayout dataOuter;

  public final LayoutEmptyDataBinding emptyData;

  public final LayoutNetworkBinding network;

  /**
   * A shimmer list type, where the concept and combo screens hold a plain RecyclerView under the
   * same field name.
   */
  public final ShimmerRecyclerView recyclerOnlineTest;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A third nested binding beside the network and empty-data ones.
   */
  public final ToolBarTransBinding testToolbar;

  @Bindable
  protected CounselingFragment mFragment;

  protected FragmentCounselingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network,
      ShimmerRecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout,
      ToolBarTransBinding testToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testToolbar = testToolbar;
  }

  public abstract void setFragment(CounselingFragment fragment);
}
