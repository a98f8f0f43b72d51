package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the solution side bar: the counts of correct, incorrect and unanswered questions, the
 * total, the subject links and the question list.
 */
public abstract class LayoutSolutionSideBarBinding extends ViewDataBinding {
  public final LinearLayout alinklayout;

  public final TextView correct;

  public final TextView incorrect;

  public final RecyclerView recycler;

  public final TextView tvTotalView;

  public final TextView unanswered;

  protected LayoutSolutionSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alinklayout, TextView correct, TextView incorrect, RecyclerView recycler,
      TextView tvTotalView, TextView unanswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alinklayout = alinklayout;
    this.correct = correct;
    this.incorrect = incorrect;
    this.recycler = recycler;
    this.tvTotalView = tvTotalView;
    this.unanswered = unanswered;
  }
}
