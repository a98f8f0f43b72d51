/*
 * Base binding for the live-test header, holding the info TextView and the day, hour, minute and
 * second TextViews. It also holds color, current date, index, SpeedTestItem and click listener
 * variables with the same types as ListItemLiveTestBinding. The constructor only stores the views
 * it receives; a subclass sets and reads the protected variables.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.LiveTestAdapter;
import com.syletor.ui.model.SpeedTestItem;

public abstract class ListItemLiveTestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtSec;

  protected String mColor;

  protected String mCurrentDate;

  /**
   * mIndex stays 0 until a subclass assigns it; the other variables stay null likewise.
   */
  protected int mIndex;

  protected SpeedTestItem mItem;

  protected LiveTestAdapter.OnItemClickListener mItemClickListener;

  protected ListItemLiveTestHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info, TextView txtDay, TextView txtHour, TextView txtMin,
      TextView txtSec) {
    // _localFieldCount sets how many observed-field slots the superclass reserves for a subclass
    // to fill.
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSec = txtSec;
  }
}
