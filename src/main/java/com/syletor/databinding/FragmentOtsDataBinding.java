/*
 * Holds final references to the three views of a layout: a relative-layout root, an empty-state
 * text and a list. A subclass finds them in the inflated tree and passes them in through the
 * constructor.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOtsDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerData;

  protected FragmentOtsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, TextView emptyTextView, RecyclerView recyclerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.emptyTextView = emptyTextView;
    this.recyclerData = recyclerData;
  }
}
