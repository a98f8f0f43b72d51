/*
 * Declares the subject row binding: a LinearLayout container, a TextView for the subject name and
 * a marker view. It also holds the index, the MockTestSubject item and the TestSubjectAdapter
 * click listener that the implementation binds into them. The views are fixed at construction, and
 * the variables are protected for the implementation's setters and click handler.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.TestSubjectAdapter;
import com.syletor.ui.model.MockTestSubject;

public abstract class ListItemTestSubjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  @NonNull
  public final View view;

  // variables
  protected int mIndex;

  protected MockTestSubject mItem;

  protected TestSubjectAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTestSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, TextView tvQuizname, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
    this.view = view;
  }
}
