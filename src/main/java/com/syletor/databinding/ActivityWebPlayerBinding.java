/*
 * Base binding for the community media layout. It keeps one final reference per bound view and the
 * included toolbar's binding, set once by the constructor, plus the bindable CommunityItem that
 * getItem returns and subclasses store through setItem.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.model.CommunityItem;

/**
 * Views of the community media screen: the toolbar, the web and stream players, the chat and PDF
 * buttons and the chat list.
 */
public abstract class ActivityWebPlayerBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  /**
   * Field names need not match view ids: in the subclass, changeResolution is the view with id
   * btn_quality, and showchat, hideChat and downloadPdf come from show_chat, hide_chat and
   * download_pdf.
   */
  public final AppCompatImageView changeResolution;

  public final RelativeLayout chatlinearLayout;

  public final LinearLayout controlsRoot;

  public final TextView debugTextView;

  public final TextView downloadPdf;

  public final RelativeLayout exoplayerLayout;

  public final RecyclerView fragmentChatsRecyclerView;

  public final TextView hideChat;

  public final ToolBarBackBinding mToolbar;

  public final WebView myWebViewNew;

  public final SimpleExoPlayerView playerView;

  public final ProgressBar progressBar;

  /**
   * This is the FrameLayout with id root, slot 4 of the subclass's array. It is not the binding's
   * root view, which getRoot returns and which is a LinearLayout.
   */
  public final FrameLayout root;

  public final TextView showchat;

  public final Toolbar toolbar1;

  @Bindable
  protected CommunityItem mItem;

  /**
   * Arguments are stored by position, and several share a type: four TextView, two LinearLayout
   * and two RelativeLayout. The subclass call must keep this exact order.
   */
  protected ActivityWebPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, AppCompatImageView changeResolution,
      RelativeLayout chatlinearLayout, LinearLayout controlsRoot, TextView debugTextView,
      TextView downloadPdf, RelativeLayout exoplayerLayout, RecyclerView fragmentChatsRecyclerView,
      TextView hideChat, ToolBarBackBinding mToolbar, WebView myWebViewNew,
      SimpleExoPlayerView playerView, ProgressBar progressBar, FrameLayout root, TextView showchat,
      Toolbar toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.changeResolution = changeResolution;
    this.chatlinearLayout = chatlinearLayout;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.downloadPdf = downloadPdf;
    this.exoplayerLayout = exoplayerLayout;
    this.fragmentChatsRecyclerView = fragmentChatsRecyclerView;
    this.hideChat = hideChat;
    this.mToolbar = mToolbar;
    this.myWebViewNew = myWebViewNew;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root = root;
    this.showchat = showchat;
    this.toolbar1 = toolbar1;
  }

  /**
   * Returns null until an item has been set, and after setItem(null).
   */
  public CommunityItem getItem() { return mItem; }

  public abstract void setItem(CommunityItem Item);
}
