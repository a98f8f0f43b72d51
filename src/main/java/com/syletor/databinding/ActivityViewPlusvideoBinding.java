/*
 * Wraps a layout whose only referenced view is a YouTubePlayerView from the
 * com.google.android.youtube.player library, stored once by the constructor.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class ActivityViewPlusvideoBinding extends ViewDataBinding {
 public final YouTubePlayerView youtubeView;

 protected ActivityViewPlusvideoBinding(Object bindingComponent, View root, int localFieldCount, YouTubePlayerView youtubeView) {
  super(bindingComponent, root, localFieldCount);
  this.youtubeView = youtubeView;
 }
}
