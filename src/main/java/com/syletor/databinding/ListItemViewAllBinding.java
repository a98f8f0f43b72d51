/*
 * Declares the two views of a view-all footer row and the listener variable that a subclass binds,
 * storing the views passed to its constructor.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.HomePlusAdapter;

public abstract class ListItemViewAllBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataOuter;
    @NonNull
    public final RelativeLayout layout;
  /**
   * Read at click time by ListItemViewAllBindingImpl, which ignores clicks while this field is
   * null.
   */
  protected HomePlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout dataOuter, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layout = layout;
  }

}
