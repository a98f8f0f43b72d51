/*
 * Declares the typed references for a test list screen: a toolbar with a back image and title, a
 * list in a swipe-to-refresh container and a text view for the empty case. No bindable variable is
 * declared, so the subclass only supplies the six views through the constructor.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentPreprationTestBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final Toolbar mtoolbar;

  public final TextView noTest;

  public final RecyclerView quizList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView title;

  /**
   * All six views come from the subclass's mapped array and are fixed here, since every field is
   * final.
   */
  protected FragmentPreprationTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, Toolbar mtoolbar, TextView noTest, RecyclerView quizList,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mtoolbar = mtoolbar;
    this.noTest = noTest;
    this.quizList = quizList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }
}
