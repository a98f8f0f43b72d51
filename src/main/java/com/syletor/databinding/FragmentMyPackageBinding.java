/*
 * Declares the typed references for a package screen: a back image, a relative and a linear
 * container, a list in a swipe-to-refresh container and two included layouts. The included layouts
 * are held as their own binding objects, so their views are reached through emptyData and
 * networkLayout. A bindable fragment slot is filled by the subclass's setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.MyPackageFragment;

public abstract class FragmentMyPackageBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final RelativeLayout coordinator;

  public final LinearLayout dataOuter;

  public final LayoutEmptyDataBinding emptyData;

  public final LayoutNetworkBinding networkLayout;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected MyPackageFragment mFragment;

  /**
   * Every reference arrives already cast from the subclass's mapped array and is assigned once,
   * since all fields are final.
   */
  protected FragmentMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout coordinator, LinearLayout dataOuter,
      LayoutEmptyDataBinding emptyData, LayoutNetworkBinding networkLayout, RecyclerView recycler,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.networkLayout = networkLayout;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(MyPackageFragment fragment);
}
