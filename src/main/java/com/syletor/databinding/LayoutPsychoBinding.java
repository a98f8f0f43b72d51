package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the psychometric block of a test: the block, its web view and the proceed button.
 */
public abstract class LayoutPsychoBinding extends ViewDataBinding {
  public final TextView btnPsychoText;

  public final LinearLayout dataOuter;

  public final WebView direction;

  protected LayoutPsychoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPsychoText, LinearLayout dataOuter, WebView direction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPsychoText = btnPsychoText;
    this.dataOuter = dataOuter;
    this.direction = direction;
  }
}
