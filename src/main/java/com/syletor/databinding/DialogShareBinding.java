/*
 * Exposes one RecyclerView as a public final field, filled by the concrete subclass; no variables
 * are declared.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareBinding extends ViewDataBinding {
  public final RecyclerView searchList;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
  }
}
