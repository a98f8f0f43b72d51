package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the YouTube player screen: the web view that plays the video.
 */
public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
  public final WebView myWebViewNew;

  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView myWebViewNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myWebViewNew = myWebViewNew;
  }
}
