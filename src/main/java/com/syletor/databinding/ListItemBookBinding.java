/*
 * Base class for a book list item; it exposes four views and holds the bound item, index, type and
 * click listener, which the subclass setters write and its executeBindings and click callback
 * read.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.model.OtsItem;

public abstract class ListItemBookBinding extends ViewDataBinding {
  public final LinearLayout dataOuter;

  public final AppCompatImageView postImage;

  public final TextView title;

  public final CardView titleOuter;

  protected OtsItem mItem;

  protected int mIndex;

  protected OtsListAdapter.OnItemClickListener mItemClickListener;

  /**
   * mType selects the visibility rule: 0 shows the item only when its hide flag is 1, and any
   * other value shows it only when the flag is not 1.
   */
  protected int mType;

  protected ListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, AppCompatImageView postImage, TextView title, CardView titleOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.postImage = postImage;
    this.title = title;
    this.titleOuter = titleOuter;
  }
}
