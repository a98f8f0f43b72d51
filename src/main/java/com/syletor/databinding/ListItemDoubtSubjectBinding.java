/*
 * Base type for a subject row's binding: it exposes the card, logo image, clickable layout and
 * name text as final fields, and holds the item, index and click listener that a subclass's
 * setters assign and its click handler reads.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.adapter.DoubtSubjectAdapter;
import com.syletor.ui.model.GroupSubject;

public abstract class ListItemDoubtSubjectBinding extends ViewDataBinding {
  public final AppCardView dataOuter;

  public final AppCompatImageView ivLogo;

  public final RelativeLayout rlQuiz;

  public final TextView tvQuizname;

  protected GroupSubject mItem;

  protected int mIndex;

  protected DoubtSubjectAdapter.OnItemClickListener mItemClickListener;

  /**
   * Arguments are assigned in parameter order, so the caller must pass the views in this order.
   */
  protected ListItemDoubtSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView dataOuter, AppCompatImageView ivLogo, RelativeLayout rlQuiz,
      TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}
