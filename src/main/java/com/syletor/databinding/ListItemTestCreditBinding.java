/*
 * Abstract base for the test credit row binding. It exposes only the row's container, dataOuter,
 * as a public view, and holds the item, row index and click listener that
 * ListItemTestCreditBindingImpl sets and binds.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.TestCreditAdapter;
import com.syletor.ui.model.TestCreditItem;

public abstract class ListItemTestCreditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @Bindable
  protected TestCreditItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TestCreditAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTestCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
  }
}
