/*
 * Holds final references to the six views of the test side bar, stored once by the protected
 * constructor from views a subclass finds in the inflated tree. No variables are declared, so
 * callers fill the views directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the test side bar: the answered, unanswered and total counts, the subject list and the
 * question list.
 */
public abstract class LayoutTestSideBarBinding extends ViewDataBinding {
  public final TextView answered;

  public final LinearLayout llQuestionList;

  public final RecyclerView recycler;

  public final LinearLayout sideLinear;

  public final TextView tvTotalView;

  public final TextView unanswered;

  /**
   * Two LinearLayout and three TextView parameters share types, so the caller's argument order
   * alone decides which view each field holds.
   */
  protected LayoutTestSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answered, LinearLayout llQuestionList, RecyclerView recycler,
      LinearLayout sideLinear, TextView tvTotalView, TextView unanswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answered = answered;
    this.llQuestionList = llQuestionList;
    this.recycler = recycler;
    this.sideLinear = sideLinear;
    this.tvTotalView = tvTotalView;
    this.unanswered = unanswered;
  }
}
