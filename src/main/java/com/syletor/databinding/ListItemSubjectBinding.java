/*
 * Abstract base for the subject list row binding. It holds the row's logo image, clickable
 * container and name text view as final public fields, and the item, row index and click listener
 * that ListItemSubjectBindingImpl sets and binds.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.GroupSubjectAdapter;
import com.syletor.ui.model.GroupSubject;

public abstract class ListItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  @Bindable
  protected GroupSubject mItem;

  /**
   * mIndex is a plain int, so it reads 0 until setIndex assigns it.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected GroupSubjectAdapter.OnItemClickListener mItemClickListener;

  protected ListItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, RelativeLayout rlQuiz, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}
