package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the no-network block that lists include: the block and its retry button.
 */
public abstract class LayoutNetworkBinding extends ViewDataBinding {
  public final TextView btnRetry;

  public final LinearLayout layoutNetwork;

  protected LayoutNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, LinearLayout layoutNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.layoutNetwork = layoutNetwork;
  }
}
