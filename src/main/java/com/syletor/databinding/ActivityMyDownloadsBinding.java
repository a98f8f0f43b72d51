/*
 * Holds typed, final references to the views this layout exposes, plus an included toolbar held as
 * its own ToolBarBackBinding. The views are two RecyclerViews, a UniversalVideoView with its
 * UniversalMediaController inside a FrameLayout, an RMSwitch and a SwitchCompat, a ProgressBar,
 * image and text views, and several containers. The class is abstract and resolves nothing itself:
 * a concrete subclass finds the views in the inflated tree and passes them to the protected
 * constructor, after which they never change. mActivity is left for the subclass to fill through
 * its own setter.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.customviews.rmswitches.RMSwitch;
import com.syletor.ui.activities.MyDownloadsActivity;
import com.syletor.videoplayInterface.UniversalMediaController;
import com.syletor.videoplayInterface.UniversalVideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {
  public final RelativeLayout activityMyDownloads;

  public final LinearLayout infoOuter;

  /**
   * Protected and not final because the subclass assigns it after construction through
   * setActivity, not through the constructor.
   */
  protected MyDownloadsActivity mActivity;

  /**
   * This is a binding object for an included layout, not a View, so its views are reached through
   * its own fields.
   */
  public final ToolBarBackBinding mToolbar;

  public final UniversalMediaController mediaController;

  public final RecyclerView myRecyclerView;

  public final ProgressBar progress;

  public final RecyclerView recyclerViewList;

  public final RelativeLayout rlStoragee;

  public final RMSwitch rmSwitch;

  public final SwitchCompat sdcard;

  public final LinearLayout storage;

  public final RelativeLayout toplayout;

  public final TextView totalVideo;

  public final TextView tvNoText;

  public final TextView tvView;

  public final ImageView videoIcon;

  public final FrameLayout videoLayout;

  public final TextView videoName;

  public final UniversalVideoView videoView;

  protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMyDownloads, LinearLayout infoOuter, ToolBarBackBinding mToolbar,
      UniversalMediaController mediaController, RecyclerView myRecyclerView, ProgressBar progress,
      RecyclerView recyclerViewList, RelativeLayout rlStoragee, RMSwitch rmSwitch,
      SwitchCompat sdcard, LinearLayout storage, RelativeLayout toplayout, TextView totalVideo,
      TextView tvNoText, TextView tvView, ImageView videoIcon, FrameLayout videoLayout,
      TextView videoName, UniversalVideoView videoView) {
    // _localFieldCount tells ViewDataBinding how many observed children to track; the concrete
    // subclass passes 1, for the toolbar binding, and every view field is assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyDownloads = activityMyDownloads;
    this.infoOuter = infoOuter;
    this.mToolbar = mToolbar;
    this.mediaController = mediaController;
    this.myRecyclerView = myRecyclerView;
    this.progress = progress;
    this.recyclerViewList = recyclerViewList;
    this.rlStoragee = rlStoragee;
    this.rmSwitch = rmSwitch;
    this.sdcard = sdcard;
    this.storage = storage;
    this.toplayout = toplayout;
    this.totalVideo = totalVideo;
    this.tvNoText = tvNoText;
    this.tvView = tvView;
    this.videoIcon = videoIcon;
    this.videoLayout = videoLayout;
    this.videoName = videoName;
    this.videoView = videoView;
  }
}
