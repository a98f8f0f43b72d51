/*
 * Abstract base for the test index row binding. It holds the row's container, an image, the index
 * text view and a plain view as public fields, and the question item, row index and click listener
 * as bindable fields for a subclass to set.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.TestIndexAdapter;
import com.syletor.ui.model.QuestionItem;

public abstract class ListItemTestIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvIndex;

  /**
   * view is typed as a plain View, so without a cast only View members such as visibility apply to
   * it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected QuestionItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TestIndexAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTestIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, ImageView img, TextView tvIndex, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.img = img;
    this.tvIndex = tvIndex;
    this.view = view;
  }
}
