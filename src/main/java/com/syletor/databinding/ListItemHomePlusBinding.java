/*
 * Base class of a home list row binding: it keeps the dataOuter layout as a final field and
 * declares bindable colour, date, index, PlusItem and click-listener fields for an implementing
 * class to fill and apply.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.HomePlusAdapter;
import com.syletor.ui.model.PlusItem;

public abstract class ListItemHomePlusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mCurrentDate;

  @Bindable
  protected int mIndex;

  @Bindable
  protected PlusItem mItem;

  @Bindable
  protected HomePlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemHomePlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
  }
}
