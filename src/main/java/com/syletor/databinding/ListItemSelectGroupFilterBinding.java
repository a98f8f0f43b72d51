/*
 * Holds the views of one group filter row (the row layout, a radio button and the name text) and
 * the group and position that the subclass binds. It has no click listener field, so taps are not
 * routed through this binding.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.model.GroupList;

/**
 * Views of one group filter row and the group with its position.
 */
public abstract class ListItemSelectGroupFilterBinding extends ViewDataBinding {
  public final LinearLayout rlQuiz;

  /**
   * The subclass maps this button by id alone and never writes it in executeBindings, so its
   * checked state is left to other code.
   */
  public final AppCompatRadioButton selectedExamCB;

  public final TextView tvQuizname;

  protected GroupList mItem;

  protected int mIndex;

  protected ListItemSelectGroupFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlQuiz, AppCompatRadioButton selectedExamCB,
      TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedExamCB = selectedExamCB;
    this.tvQuizname = tvQuizname;
  }
}
