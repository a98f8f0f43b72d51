/*
 * Declares the test list binding. It holds a RecyclerView, a SwipeRefreshLayout, a RelativeLayout
 * named dataOuter, nested bindings for the empty-data and network layouts, and a bindable fragment
 * variable. All handles are set once by a subclass constructor.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.TestFragment;

public abstract class FragmentTestBinding extends ViewDataBinding {
  public final RelativeLayout dataOuter;

  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their
   * children are reached through these fields.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final LayoutNetworkBinding network;

  public final RecyclerView recyclerOnlineTest;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass stores this through its setFragment implementation.
   */
  @Bindable
  protected TestFragment mFragment;

  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network,
      RecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(TestFragment fragment);
}
