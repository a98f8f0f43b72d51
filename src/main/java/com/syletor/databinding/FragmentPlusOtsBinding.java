/*
 * Declares the views, four included sub-layout bindings and the fragment variable of a layout with
 * a coordinator root, a date text, a shimmering list and pull-to-refresh. The constructor takes
 * nine references in a fixed order and stores each in a final field, so a subclass must pass them
 * in that order. The fragment is kept in a protected bindable field, set only through the abstract
 * setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syletor.ui.fragments.PlusOtsFragment;

public abstract class FragmentPlusOtsBinding extends ViewDataBinding {
  /**
   * The binding of an included layout rather than a view, like emptyData, network and testToolbar.
   * The views of each included layout are reached through that binding.
   */
  @NonNull
  public final BottomSheetExamWiseBinding bottmSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final TextView date;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolBarTransBinding testToolbar;

  @Bindable
  protected PlusOtsFragment mFragment;

  /**
   * The local field count is the number of observable fields the subclass tracks, passed straight
   * to the base binding.
   */
  protected FragmentPlusOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetExamWiseBinding bottmSheet, CoordinatorLayout coordinator, LinearLayout dataOuter,
      TextView date, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network,
      ShimmerRecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout,
      ToolBarTransBinding testToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmSheet = bottmSheet;
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.date = date;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testToolbar = testToolbar;
  }

  public abstract void setFragment(@Nullable PlusOtsFragment fragment);
}
