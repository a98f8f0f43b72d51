/*
 * Exposes the fourteen views of the video player screen as final fields. These include the local
 * player with its media controller, the ExoPlayer view for online playback, two progress bars, the
 * title and count texts, and the video list. The generated subclass fills the fields from the
 * inflated layout and implements setActivity, which keeps the screen's activity as the layout
 * variable.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.PlayVideoActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.videoplayInterface.UniversalMediaController;
import com.syletor.videoplayInterface.UniversalVideoView;

/**
 * Views of the video player screen: the local and online players, the video details and the list
 * of videos.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final LinearLayout infoOuter;

  public final FrameLayout localOuter;

  public final UniversalMediaController mediaController;

  public final FrameLayout onlineOuter;

  public final SimpleExoPlayerView playerView;

  public final ProgressBar progress;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewList;

  public final Toolbar toolbar1;

  public final TextView totalVideo;

  public final TextView videoName;

  public final FrameLayout videoOuter;

  public final UniversalVideoView videoView;

  /**
   * Layout variable set through setActivity or setVariable(BR.activity, ...). The generated
   * bindings store it but read it in no expression.
   */
  @Bindable
  protected PlayVideoActivity mActivity;

  /**
   * Arguments arrive in alphabetical order of the field names, not in slot order. The subclass
   * therefore picks the matching index of its bindings array for each one, for example slot 0 for
   * coordinator and slot 10 for infoOuter.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, LinearLayout infoOuter, FrameLayout localOuter,
      UniversalMediaController mediaController, FrameLayout onlineOuter,
      SimpleExoPlayerView playerView, ProgressBar progress, ProgressBar progressBar,
      RecyclerView recyclerViewList, Toolbar toolbar1, TextView totalVideo, TextView videoName,
      FrameLayout videoOuter, UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.infoOuter = infoOuter;
    this.localOuter = localOuter;
    this.mediaController = mediaController;
    this.onlineOuter = onlineOuter;
    this.playerView = playerView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerViewList = recyclerViewList;
    this.toolbar1 = toolbar1;
    this.totalVideo = totalVideo;
    this.videoName = videoName;
    this.videoOuter = videoOuter;
    this.videoView = videoView;
  }

  /**
   * Implemented by the generated subclass, which also routes setVariable(BR.activity, ...) here.
   */
  public abstract void setActivity(PlayVideoActivity Activity);
}
