/*
 * Base class for a web view layout; it exposes its empty-state container, promotion image and
 * WebView as final fields that the subclass constructor fills once from the mapped view array.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
  public final LinearLayoutCompat emptyLayoutOuter;

  public final AppCompatImageView promotionImage;

  public final WebView webview;

  protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyLayoutOuter, AppCompatImageView promotionImage, WebView webview) {
    // The subclass passes 0 local fields, so nothing here is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayoutOuter = emptyLayoutOuter;
    this.promotionImage = promotionImage;
    this.webview = webview;
  }
}
