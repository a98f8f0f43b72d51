/*
 * Abstract binding for a layout with a cancel image, a popupTitle text view and a WebView, all set
 * once at construction, plus a bindable fragment property set through the abstract setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.WebDialogFragment;

public abstract class DialogFragmentWebBinding extends ViewDataBinding {
  public final AppCompatImageView cancel;

  public final TextView popupTitle;

  public final WebView web;

  @Bindable
  protected WebDialogFragment mFragment;

  protected DialogFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancel, TextView popupTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.popupTitle = popupTitle;
    this.web = web;
  }

  public abstract void setFragment(WebDialogFragment fragment);
}
