/*
 * Abstract binding for a layout with a root container and a RecyclerView, both set once at
 * construction, plus one bindable fragment property set through setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.fragments.dialogs.ExtraQuestionDialogFragment;

public abstract class DialogFragmentExtraQuestionBinding extends ViewDataBinding {
  public final LinearLayout mainContent;

  public final RecyclerView recycler;

  @Bindable
  protected ExtraQuestionDialogFragment mFragment;

  protected DialogFragmentExtraQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainContent, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.recycler = recycler;
  }

  public abstract void setFragment(ExtraQuestionDialogFragment fragment);
}
