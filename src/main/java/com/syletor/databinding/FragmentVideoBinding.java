/*
 * Declares the abstract binding for a video list screen: two relative layouts, the included
 * empty-data and network bindings, a list and a swipe-refresh container, plus a bindable fragment.
 * The constructor hands the component, root and observed-field count to ViewDataBinding and stores
 * each view or child binding. The subclass supplies setFragment and decides how the children are
 * observed.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.VideoFragment;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * Included layouts are exposed as their own bindings rather than as plain views, so callers
   * reach their views through these objects.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected VideoFragment mFragment;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network, RecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Null is accepted; its effect is decided by the implementation.
   */
  public abstract void setFragment(@Nullable VideoFragment Fragment);
}
