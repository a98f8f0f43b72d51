/*
 * Declares the side bar question row binding. It holds four view references (card container,
 * direction text, review image, number text) and the variables a subclass binds into them: an
 * index, a question item, a click listener, a previous list size and a subject index. The
 * variables are protected so the implementation's setters and click handler can read them
 * directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.TestSideBarAdapter;
import com.syletor.ui.model.QuestionItem;

public abstract class ListItemTestSideBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView direction;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final TextView tvNum;

  // variables
  protected int mIndex;

  protected QuestionItem mItem;

  protected TestSideBarAdapter.OnItemClickListener mItemClickListener;

  protected int mPrevListSize;

  protected int mSubjectIndex;

  protected ListItemTestSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView direction, AppCompatImageView imgReview, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.imgReview = imgReview;
    this.tvNum = tvNum;
  }
}
