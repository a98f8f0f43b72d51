/*
 * Exposes a RecyclerView and a TextView as public final fields, filled by the concrete subclass
 * from its view lookup; the binding declares no variables.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOtherLiveTestBinding extends ViewDataBinding {
  public final TextView noData;

  public final RecyclerView recyclerTest;

  protected DialogOtherLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView recyclerTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerTest = recyclerTest;
  }
}
