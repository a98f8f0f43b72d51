/*
 * Declares the views of a solution sidebar card: dataOuter, a direction text, a review image and
 * the tvNum text. It also holds the question item, its position and the click listener, which the
 * subclass keeps for its click handling.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.SolutionSideBarAdapter;
import com.syletor.ui.model.QuestionItem;

public abstract class ListItemSolutionSideBinding extends ViewDataBinding {
  @NonNull
    public final CardView dataOuter;
  @NonNull
    public final TextView direction;
  @NonNull
    public final AppCompatImageView imgReview;
  @NonNull
    public final TextView tvNum;
    protected QuestionItem mItem;
    protected int mIndex;
    protected SolutionSideBarAdapter.OnItemClickListener mItemClickListener;
  protected ListItemSolutionSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView direction, AppCompatImageView imgReview, TextView tvNum) {
    // The base binding is created with the subclass's local field count before the four views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.imgReview = imgReview;
    this.tvNum = tvNum;
  }
}
