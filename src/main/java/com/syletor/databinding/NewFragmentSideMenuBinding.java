/*
 * Base binding for the new side-menu layout: holds the RecyclerView the Impl pulls from its
 * bindings array and the fragment that setFragment stores.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.fragments.NewSideMenuFragment;

public abstract class NewFragmentSideMenuBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  @Bindable
  protected NewSideMenuFragment mFragment;

  protected NewFragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the Impl, which only stores the field.
   */
  public abstract void setFragment(NewSideMenuFragment fragment);
}
