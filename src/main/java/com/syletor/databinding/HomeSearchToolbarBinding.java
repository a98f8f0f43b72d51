/*
 * Declares the search toolbar binding, whose only view handle is the root Toolbar, set once by a
 * subclass constructor and never replaced.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home search toolbar.
 */
public abstract class HomeSearchToolbarBinding extends ViewDataBinding {
  public final Toolbar searchtoolbar;

  protected HomeSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar searchtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchtoolbar = searchtoolbar;
  }
}
