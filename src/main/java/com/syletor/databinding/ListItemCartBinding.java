/*
 * Base class for a cart list item; it exposes seven views and holds the bound item, index and
 * click listener, which the subclass setters write and its bind and click code read.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.MyCartAdapter;
import com.syletor.ui.model.MyCartItem;

public abstract class ListItemCartBinding extends ViewDataBinding {
  public final ImageView cancel;

  public final CardView dataOuter;

  public final LinearLayout imgOuter;

  public final RoundedCornerLayout layoutcolor;

  public final ImageView logo;

  public final TextView offerprice;

  public final TextView price;

  protected MyCartItem mItem;

  /**
   * mIndex is shown in no view; it is only passed to the listener on a click.
   */
  protected int mIndex;

  protected MyCartAdapter.OnItemClickListener mItemClickListener;

  protected ListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, CardView dataOuter, LinearLayout imgOuter,
      RoundedCornerLayout layoutcolor, ImageView logo, TextView offerprice, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.offerprice = offerprice;
    this.price = price;
  }
}
