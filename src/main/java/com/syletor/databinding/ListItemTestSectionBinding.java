/*
 * Declares the section header row binding. It holds the single TextView for the section name,
 * which a subclass constructor locates in the inflated layout and passes in.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTestSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSectionName;

  protected ListItemTestSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionName = tvSectionName;
  }
}
