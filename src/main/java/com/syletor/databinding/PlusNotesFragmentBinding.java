/*
 * Base binding for the plus-notes fragment layout. It holds the coordinator root, the included
 * empty-data binding, two RecyclerViews and the swipe-refresh layout, all passed in by the Impl,
 * plus the fragment that setFragment stores.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.PlusNotesFragment;

public abstract class PlusNotesFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout cordinatorLayout;

  /**
   * A nested binding, not a view: the Impl registers it, so its changes and rebinds follow this
   * binding.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final RecyclerView recyclerCategory;

  public final RecyclerView recyclerData;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PlusNotesFragment mFragment;

  /**
   * Argument order must match the casts in the Impl's private constructor.
   */
  protected PlusNotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, LayoutEmptyDataBinding emptyData,
      RecyclerView recyclerCategory, RecyclerView recyclerData,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.emptyData = emptyData;
    this.recyclerCategory = recyclerCategory;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(PlusNotesFragment fragment);
}
