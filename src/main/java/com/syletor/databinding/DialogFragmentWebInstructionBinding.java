/*
 * Holds the views of a dialog layout as public final fields: a LinearLayout, an
 * AppCompatImageView, two TextViews and a WebView. The concrete subclass fills them once from its
 * view lookup and stores a WebInstructionDialogFragment through setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.WebInstructionDialogFragment;

public abstract class DialogFragmentWebInstructionBinding extends ViewDataBinding {
  public final LinearLayout btnPsychoText;

  public final AppCompatImageView cancel;

  public final TextView popupTitle;

  public final TextView skipTxt;

  public final WebView web;

  @Bindable
  protected WebInstructionDialogFragment mFragment;

  protected DialogFragmentWebInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnPsychoText, AppCompatImageView cancel,
      TextView popupTitle, TextView skipTxt, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPsychoText = btnPsychoText;
    this.cancel = cancel;
    this.popupTitle = popupTitle;
    this.skipTxt = skipTxt;
    this.web = web;
  }

  public abstract void setFragment(WebInstructionDialogFragment fragment);
}
