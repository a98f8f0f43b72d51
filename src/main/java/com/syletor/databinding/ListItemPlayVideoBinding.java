/*
 * Holds the views of one video list row, plus the row's VideoItem, position and click listener.
 * ListItemPlayVideoBindingImpl fills these fields and keeps name in step with the item.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.PlayVideoAdapter;
import com.syletor.ui.model.VideoItem;

public abstract class ListItemPlayVideoBinding extends ViewDataBinding {
  public final CardView dataOuter;

  public final LinearLayout imgOuter;

  public final RoundedCornerLayout layoutcolor;

  public final TextView logo;

  public final TextView name;

  public final TextView playText;

  public final RelativeLayout titleOuter;

  /**
   * mIndex, mItem and mItemClickListener are set by ListItemPlayVideoBindingImpl's setters. They
   * are read back when dataOuter is clicked.
   */
  protected int mIndex;

  protected VideoItem mItem;

  protected PlayVideoAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores located views. imgOuter, layoutcolor, titleOuter and playText come from ID-only slots 3
   * to 6, and no binding step writes to them.
   */
  protected ListItemPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, LinearLayout imgOuter, RoundedCornerLayout layoutcolor, TextView logo,
      TextView name, TextView playText, RelativeLayout titleOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.name = name;
    this.playText = playText;
    this.titleOuter = titleOuter;
  }
}
