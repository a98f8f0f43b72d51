/*
 * Base class of the footer row binding: it holds the root ConstraintLayout and its ProgressBar as
 * final fields, filled by the subclass constructor, and declares no bindable variables.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progress;

  protected ListItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.progress = progress;
  }
}
