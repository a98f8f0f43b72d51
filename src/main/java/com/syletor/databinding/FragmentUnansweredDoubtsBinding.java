/*
 * Declares the abstract binding for a doubts list screen, holding a text view, a list and its
 * swipe-refresh container as final fields, plus a bindable fragment. The constructor hands the
 * component, root and observed-field count to ViewDataBinding and stores the views in that order.
 * The subclass supplies setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.UnansweredDoubtsFragment;

public abstract class FragmentUnansweredDoubtsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noText;

  @NonNull
  public final RecyclerView rvDoubts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This value is written only through the subclass's setFragment.
   */
  @Bindable
  protected UnansweredDoubtsFragment mFragment;

  protected FragmentUnansweredDoubtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noText, RecyclerView rvDoubts,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noText = noText;
    this.rvDoubts = rvDoubts;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable UnansweredDoubtsFragment Fragment);
}
