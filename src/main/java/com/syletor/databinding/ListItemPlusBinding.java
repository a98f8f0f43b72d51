/*
 * Holds a plus row's dataOuter and plusImage views. It also holds protected fields for the row's
 * colour and current-date strings, position, PlusItem and click listener, which subclasses fill
 * in.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.PlusAdapter;
import com.syletor.ui.model.PlusItem;

public abstract class ListItemPlusBinding extends ViewDataBinding {
  public final LinearLayout dataOuter;

  public final AppCompatImageView plusImage;

  protected String mColor;

  protected String mCurrentDate;

  protected int mIndex;

  protected PlusItem mItem;

  protected PlusAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores the located views. The variable fields keep their defaults, null and 0, until they are
   * set.
   */
  protected ListItemPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, AppCompatImageView plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.plusImage = plusImage;
  }
}
