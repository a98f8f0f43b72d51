/*
 * Declares typed view references for a cart list row and one bindable index, so callers reach each
 * view through a field instead of a lookup. The constructor only stores the views it receives, and
 * ListItemCartviewBindingImpl finds them in the layout and applies the bindings.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCartviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cbLayout;

  @NonNull
  public final CheckBox cbPendrive;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView membership;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView offerprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView title;

  /**
   * Row position. ListItemCartviewBindingImpl.setIndex only stores it, and no view reads it.
   */
  @Bindable
  protected int mIndex;

  /**
   * Each view arrives already cast to its type. The binding component, root and count of observed
   * fields go to ViewDataBinding before the views are stored.
   */
  protected ListItemCartviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cbLayout, CheckBox cbPendrive, CardView dataOuter, TextView membership,
      TextView note, TextView offerprice, TextView price, LinearLayout priceLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLayout = cbLayout;
    this.cbPendrive = cbPendrive;
    this.dataOuter = dataOuter;
    this.membership = membership;
    this.note = note;
    this.offerprice = offerprice;
    this.price = price;
    this.priceLayout = priceLayout;
    this.title = title;
  }
}
