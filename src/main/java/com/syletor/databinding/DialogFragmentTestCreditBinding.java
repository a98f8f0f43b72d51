/*
 * Abstract binding for a layout with a progress bar, a noText label and a RecyclerView, all set
 * once at construction, plus a bindable fragment property set through the abstract setFragment.
 * The view fields are public, so the holder can show or hide them directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.fragments.dialogs.TestCreditDialogFragment;

public abstract class DialogFragmentTestCreditBinding extends ViewDataBinding {
  public final TextView noText;

  public final ProgressBar progressBar;

  public final RecyclerView recylerView;

  @Bindable
  protected TestCreditDialogFragment mFragment;

  protected DialogFragmentTestCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noText, ProgressBar progressBar, RecyclerView recylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noText = noText;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
  }

  public abstract void setFragment(TestCreditDialogFragment fragment);
}
