/*
 * Holds the submit button, outer layout and text view of the doubt post error layout, together
 * with a bindable fragment; a subclass sets up click handling through setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment;

public abstract class FragmentDoubtpostErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout mobileOuterLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected DoubtPostErrorFragment mFragment;

  protected FragmentDoubtpostErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, LinearLayout mobileOuterLayout, TextView textView) {
    // Stores only the views; FragmentDoubtpostErrorBindingImpl passes 0 observed children because
    // this layout has no includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mobileOuterLayout = mobileOuterLayout;
    this.textView = textView;
  }

  public abstract void setFragment(@Nullable DoubtPostErrorFragment Fragment);
}
