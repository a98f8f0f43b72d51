/*
 * Holds the single text view of a chat date row. The binding component, root and observed-field
 * count go to ViewDataBinding before the view is stored.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemChatDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToday;

  protected ListItemChatDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToday = tvToday;
  }
}
