/*
 * Declares the views of a solution index cell: the dataOuter container, an image, the tvIndex text
 * and a plain view. It also holds the question item, its position and the click listener. The
 * subclass binds these values to the views and passes them back when the cell is clicked.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.TestSolutionIndexAdapter;
import com.syletor.ui.model.QuestionItem;

public abstract class ListItemSolIndexBinding extends ViewDataBinding {
  @NonNull
    public final LinearLayout dataOuter;
  @NonNull
    public final AppCompatImageView img;
  @NonNull
    public final TextView tvIndex;
  @NonNull
    public final View view;
    /**
     * These three fields change only through the subclass setters, which also set the matching
     * dirty bit.
     */
    protected QuestionItem mItem;
    protected int mIndex;
    protected TestSolutionIndexAdapter.OnItemClickListener mItemClickListener;
  protected ListItemSolIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, AppCompatImageView img, TextView tvIndex, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.img = img;
    this.tvIndex = tvIndex;
    this.view = view;
  }
}
