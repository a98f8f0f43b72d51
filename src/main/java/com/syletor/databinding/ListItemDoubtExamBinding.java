/*
 * Base type for an exam row's binding: it exposes the row's container, radio button and name text
 * as final fields, and holds the item, index and click listener that a subclass's setters fill and
 * its click handler reads.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.DoubtExamAdapter;
import com.syletor.ui.model.GroupExam;

public abstract class ListItemDoubtExamBinding extends ViewDataBinding {
  public final LinearLayout rlQuiz;

  public final AppCompatRadioButton selectedExamCB;

  public final TextView tvQuizname;

  protected GroupExam mItem;

  protected int mIndex;

  protected DoubtExamAdapter.OnItemClickListener mItemClickListener;

  protected ListItemDoubtExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, AppCompatRadioButton selectedExamCB, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedExamCB = selectedExamCB;
    this.tvQuizname = tvQuizname;
  }
}
