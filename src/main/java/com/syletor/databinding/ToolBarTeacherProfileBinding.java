/*
 * Holds public, final references to the back arrow and title, stored once by the constructor from
 * what a subclass finds.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the teacher profile toolbar: back arrow and title.
 */
public abstract class ToolBarTeacherProfileBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final TextView title;

  protected ToolBarTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }
}
