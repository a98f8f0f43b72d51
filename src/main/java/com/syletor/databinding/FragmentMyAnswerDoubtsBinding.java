/*
 * Declares the typed view references for a layout with a swipe-to-refresh container, a list and a
 * text view, plus a bindable fragment slot. A concrete subclass finds the views, passes them to
 * the constructor once, and implements setFragment to fill the slot.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.MyAnswerDoubtFragment;

public abstract class FragmentMyAnswerDoubtsBinding extends ViewDataBinding {
  public final TextView noText;

  public final RecyclerView rvDoubts;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected MyAnswerDoubtFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the views are final, so they are fixed here.
   */
  protected FragmentMyAnswerDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noText, RecyclerView rvDoubts, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noText = noText;
    this.rvDoubts = rvDoubts;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(MyAnswerDoubtFragment fragment);
}
