/*
 * Holds typed references to a test layout's YouTube player view, web view and web progress bar.
 * They are assigned once by the constructor from the views that ActivityVideoTestingBindingImpl
 * resolves.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityVideoTestingBinding extends ViewDataBinding {
 public final WebView myWebViewNew;

 public final ProgressBar progressBarWeb;

 public final YouTubePlayerView youtubePlayerViewNew;

 /**
  * No binding variables are declared, so the views are the only state.
  */
 protected ActivityVideoTestingBinding(Object bindingComponent, View root, int localFieldCount, WebView myWebViewNew, ProgressBar progressBarWeb, YouTubePlayerView youtubePlayerViewNew) {
  super(bindingComponent, root, localFieldCount);
  this.myWebViewNew = myWebViewNew;
  this.progressBarWeb = progressBarWeb;
  this.youtubePlayerViewNew = youtubePlayerViewNew;
 }
}
