/*
 * Holds three views of a fragment layout (a TextView, a RecyclerView and a SwipeRefreshLayout) as
 * final fields, which a concrete subclass fills from the inflated tree, plus a bindable fragment
 * reference that subclasses set through setFragment.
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

import com.syletor.ui.fragments.AnsweredDoubtsFragment;

public abstract class FragmentAnsweredDoubtsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noText;

  @NonNull
  public final RecyclerView rvDoubts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected AnsweredDoubtsFragment mFragment;

  protected FragmentAnsweredDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noText, RecyclerView rvDoubts, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noText = noText;
    this.rvDoubts = rvDoubts;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by the concrete binding, which keeps the value in mFragment.
   */
  public abstract void setFragment(@Nullable AnsweredDoubtsFragment Fragment);
}
