/*
 * Base binding for a live-test row. It holds the dataOuter layout and the color, current date,
 * index, SpeedTestItem and click listener variables that a subclass sets and reads. The
 * constructor only stores the view it is given.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.LiveTestAdapter;
import com.syletor.ui.model.SpeedTestItem;

public abstract class ListItemLiveTestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  protected String mColor;

  protected String mCurrentDate;

  /**
   * mIndex stays 0 until a subclass setter assigns it.
   */
  protected int mIndex;

  protected SpeedTestItem mItem;

  protected LiveTestAdapter.OnItemClickListener mItemClickListener;

  protected ListItemLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter) {
    // ListItemLiveTestBindingImpl passes 0 here, so no observed-field slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
  }
}
