/*
 * Exposes a TextView and a RecyclerView of a list dialog. It also holds a bindable
 * SelectExamDialogFragment that the concrete subclass sets through setFragment and uses to route
 * clicks.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.fragments.dialogs.SelectExamDialogFragment;

public abstract class DialogSelectExamBinding extends ViewDataBinding {
  public final TextView backBtn;

  public final RecyclerView recyclerList;

  @Bindable
  protected SelectExamDialogFragment mFragment;

  protected DialogSelectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerList = recyclerList;
  }

  public abstract void setFragment(SelectExamDialogFragment fragment);
}
