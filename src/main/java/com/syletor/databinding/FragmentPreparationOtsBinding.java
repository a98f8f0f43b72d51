/*
 * Declares the typed references for a screen with a coordinator root, an included network layout
 * held as its own binding, and a list inside a swipe-to-refresh container. A bindable fragment
 * field is filled through the subclass's setFragment, and the subclass supplies every reference
 * once through the constructor.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.PreparationOTSFragment;

public abstract class FragmentPreparationOtsBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final LayoutNetworkBinding network;

  public final RecyclerView recyclerData;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PreparationOTSFragment mFragment;

  protected FragmentPreparationOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, LayoutNetworkBinding network, RecyclerView recyclerData,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.network = network;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(PreparationOTSFragment fragment);
}
