/*
 * Declares the public view references and bindable variables for a video filter row: a logo image,
 * a clickable layout and a name text view, plus the category item, its index and a click listener.
 * A concrete subclass maps the views and passes them to the constructor, which keeps each one in a
 * final field.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.PlusVideoFilterAdapter;
import com.syletor.ui.model.PlusVideoFilterCategory;

public abstract class ListItemPlusVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  @Bindable
  protected PlusVideoFilterCategory mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected PlusVideoFilterAdapter.OnItemClickListener mItemClickListener;

  protected ListItemPlusVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, RelativeLayout rlQuiz, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}
