/*
 * Declares typed references to the video screen's views, including three player surfaces (a
 * YouTubePlayerView, a WebView and a SimpleExoPlayerView), the player controls, a chat panel and
 * three included layouts exposed as their own bindings. The constructor only stores what
 * ActivityVideoPlayPlusBindingImpl has resolved from the inflated layout, and because the fields
 * are final the views stay fixed for the binding's lifetime. Two protected variables, mItem and
 * mActivity, hold the bound data; the Impl reads mItem in executeBindings to drive the title, the
 * comment label and the visibility of the PDF and watch views.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.VideoPlayFreeActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.model.CommunityItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityVideoPlayPlusBinding extends ViewDataBinding {
 public final LinearLayout bottomLayout;

 public final AppCompatImageView changeResolution;

 public final RelativeLayout chatlinearLayout;

 public final AppCompatImageView commentInst;

 public final TextView commnetType;

 public final LinearLayout controlsRoot;

 public final CoordinatorLayout cordinatorLayout;

 public final RelativeLayout dataOuter;

 public final TextView debugTextView;

 public final TextView downloadPdf;

 /**
  * Nested binding for the included empty-data layout; the Impl registers it as a contained
  * binding, invalidates it and executes it along with this one.
  */
 public final LayoutEmptyDataBinding emptyData;

 public final RelativeLayout exoplayerLayout;

 public final AppCompatTextView fragmentChatsMessageEditText;

 public final RecyclerView fragmentChatsRecyclerView;

 public final AppCompatImageButton fragmentChatsSendButton;

 public final TextView hideChat;

 /**
  * Stored by the Impl's setActivity, which sets no dirty bit and requests no rebind.
  */
 protected VideoPlayFreeActivity mActivity;

 /**
  * Holds the current post; writing it through setItem registers it as observed field 0 and marks
  * it dirty, so the next pass recomputes the label, title and visibilities from it.
  */
 protected CommunityItem mItem;

 /**
  * Nested binding for the included back toolbar, which is distinct from toolbar1, a plain Toolbar
  * view in the layout.
  */
 public final ToolBarBackBinding mToolbar;

 public final RelativeLayout mainLayout;

 public final WebView myWebViewNew;

 public final LinearLayout nestedchild;

 public final RelativeLayout nestedlayout;

 /**
  * Nested binding for the included network layout, which is invalidated, checked for pending work
  * and executed alongside this binding.
  */
 public final LayoutNetworkBinding network;

 public final SimpleExoPlayerView playerView;

 public final ProgressBar progressBar;

 public final Button retryButton;

 public final FrameLayout root;

 public final LinearLayout settingLayout;

 public final TextView showchat;

 public final TextView showchatMessage;

 public final TextView title;

 public final Toolbar toolbar1;

 public final LinearLayout watchYoutube;

 public final LinearLayout watchYoutubeLayout;

 public final YouTubePlayerView youtubePlayerView;

 /**
  * The Impl passes each view cast from its mapped slot; the three included layouts arrive as
  * binding objects rather than as views.
  */
 protected ActivityVideoPlayPlusBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout bottomLayout, AppCompatImageView changeResolution, RelativeLayout chatlinearLayout, AppCompatImageView commentInst, TextView commnetType, LinearLayout controlsRoot, CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter, TextView debugTextView, TextView downloadPdf, LayoutEmptyDataBinding emptyData, RelativeLayout exoplayerLayout, AppCompatTextView fragmentChatsMessageEditText, RecyclerView fragmentChatsRecyclerView, AppCompatImageButton fragmentChatsSendButton, TextView hideChat, ToolBarBackBinding mToolbar, RelativeLayout mainLayout, WebView myWebViewNew, LinearLayout nestedchild, RelativeLayout nestedlayout, LayoutNetworkBinding network, SimpleExoPlayerView playerView, ProgressBar progressBar, Button retryButton, FrameLayout root, LinearLayout settingLayout, TextView showchat, TextView showchatMessage, TextView title, Toolbar toolbar1, LinearLayout watchYoutube, LinearLayout watchYoutubeLayout, YouTubePlayerView youtubePlayerView) {
  super(bindingComponent, rootView, localFieldCount);
  this.bottomLayout = bottomLayout;
  this.changeResolution = changeResolution;
  this.chatlinearLayout = chatlinearLayout;
  this.commentInst = commentInst;
  this.commnetType = commnetType;
  this.controlsRoot = controlsRoot;
  this.cordinatorLayout = cordinatorLayout;
  this.dataOuter = dataOuter;
  this.debugTextView = debugTextView;
  this.downloadPdf = downloadPdf;
  this.emptyData = emptyData;
  this.exoplayerLayout = exoplayerLayout;
  this.fragmentChatsMessageEditText = fragmentChatsMessageEditText;
  this.fragmentChatsRecyclerView = fragmentChatsRecyclerView;
  this.fragmentChatsSendButton = fragmentChatsSendButton;
  this.hideChat = hideChat;
  this.mToolbar = mToolbar;
  this.mainLayout = mainLayout;
  this.myWebViewNew = myWebViewNew;
  this.nestedchild = nestedchild;
  this.nestedlayout = nestedlayout;
  this.network = network;
  this.playerView = playerView;
  this.progressBar = progressBar;
  this.retryButton = retryButton;
  this.root = root;
  this.settingLayout = settingLayout;
  this.showchat = showchat;
  this.showchatMessage = showchatMessage;
  this.title = title;
  this.toolbar1 = toolbar1;
  this.watchYoutube = watchYoutube;
  this.watchYoutubeLayout = watchYoutubeLayout;
  this.youtubePlayerView = youtubePlayerView;
 }

 /**
  * Implementations store the item, mark it dirty and request a rebind; see setItem in the Impl.
  */
 public abstract void setItem(CommunityItem item);
}
