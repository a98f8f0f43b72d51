/*
 * Holds the public, final references to the views of the sync toolbar. A subclass supplies them
 * once to the constructor, which stores them unchanged. The root Toolbar has no field here, so
 * this class gives no access to it.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the back toolbar with a sync button: back arrow, title, sync and overflow.
 */
public abstract class ToolBarBackSyncBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final AppCompatImageView overflow;

  public final RelativeLayout rlOuter;

  public final TextView sync;

  public final TextView title;

  /**
   * Views come in this parameter order: back, overflow, rlOuter, sync, title. The subclass must
   * match it when passing its found views.
   */
  protected ToolBarBackSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView overflow, RelativeLayout rlOuter, TextView sync,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.overflow = overflow;
    this.rlOuter = rlOuter;
    this.sync = sync;
    this.title = title;
  }
}
