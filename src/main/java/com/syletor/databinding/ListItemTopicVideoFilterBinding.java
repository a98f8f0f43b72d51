/*
 * Declares the video topic filter row binding: a logo image, a RelativeLayout container and a name
 * TextView, plus protected index, PlusVideoFilterCategory item and VideoTopicFilterAdapter click
 * listener variables. The constructor hands the binding component, root and local field count to
 * ViewDataBinding. It then stores the three views, supplied by a subclass from the inflated
 * layout, in final fields.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.VideoTopicFilterAdapter;
import com.syletor.ui.model.PlusVideoFilterCategory;

public abstract class ListItemTopicVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  // variables
  protected int mIndex;

  protected PlusVideoFilterCategory mItem;

  protected VideoTopicFilterAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTopicVideoFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, RelativeLayout rlQuiz,
      TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}
