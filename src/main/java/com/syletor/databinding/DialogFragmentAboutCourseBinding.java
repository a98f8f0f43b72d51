/*
 * Abstract binding for a layout with a cancel image view and an included web view layout, which is
 * exposed as its own nested binding. Both references are set once, at construction.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentAboutCourseBinding extends ViewDataBinding {
  public final AppCompatImageView cancel;

  public final LayoutWebviewBinding layoutWebview;

  protected DialogFragmentAboutCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancel, LayoutWebviewBinding layoutWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.layoutWebview = layoutWebview;
  }
}
