/*
 * Holds typed references to the views the community post layout exposes, the bindings of its three
 * included layouts, and the item and activity variables. The view fields are final and filled once
 * by the constructor; the two variables are protected and set through the abstract setters that a
 * subclass implements.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.DiscussDetailActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.model.CommunityItem;

/**
 * Views of the community post screen: the post with its video, image, web content and likes, the
 * comment list and the comment box.
 */
public abstract class ActivityDiscussDetailBinding extends ViewDataBinding {
  public final TextView addComment;

  public final LinearLayout bottomLayout;

  public final LinearLayout btnPdf;

  public final LinearLayout btnPost;

  public final CardView cardComment;

  public final TextView comment;

  public final AppCompatImageView commentInst;

  public final RelativeLayout commentLayout;

  public final TextView commnetType;

  public final TextView content;

  public final ImageView contentImg;

  public final LinearLayout controlsRoot;

  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  public final TextView date;

  public final TextView debugTextView;

  public final TextView dislike;

  /**
   * Included empty-state binding, not a view; its views are reached through this object, like
   * network and mToolbar.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final TextView emptyText;

  public final EditText etComment;

  public final RelativeLayout exoplayerLayout;

  public final ImageView imgBack;

  public final ImageView imgShare;

  public final TextView like;

  public final RelativeLayout likeLayout;

  public final TextView likenew;

  public final LinearLayout llComment;

  public final TextView loadMore;

  public final LinearLayout lyrCommentLayout;

  public final ToolBarBackBinding mToolbar;

  public final LayoutNetworkBinding network;

  public final SimpleExoPlayerView playerView;

  public final ProgressBar progressBar;

  public final RecyclerView recylerView;

  public final Button retryButton;

  /**
   * A FrameLayout from the layout, distinct from the binding's getRoot(), which returns the top
   * view of the whole tree.
   */
  public final FrameLayout root;

  public final Toolbar toolbar1;

  /**
   * Typed as plain View, so only View methods are available without a cast; the view field below
   * is the same.
   */
  public final View userView;

  public final RelativeLayout videoOuter;

  public final View view;

  public final LinearLayout watchYoutube;

  public final LinearLayout watchYoutubeLayout;

  public final WebView webview;

  @Bindable
  protected CommunityItem mItem;

  /**
   * Made bindable the same way, so BR.activity can be routed to setActivity.
   */
  @Bindable
  protected DiscussDetailActivity mActivity;

  /**
   * Arguments are matched by position only. With 11 TextViews and 8 LinearLayouts among the
   * parameters, two swapped arguments of the same type still compile and silently attach a field
   * to the other's view. Parameters follow the field names in alphabetical order, so an added view
   * needs the same place in both this list and the caller's arguments.
   */
  protected ActivityDiscussDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addComment, LinearLayout bottomLayout, LinearLayout btnPdf, LinearLayout btnPost,
      CardView cardComment, TextView comment, AppCompatImageView commentInst,
      RelativeLayout commentLayout, TextView commnetType, TextView content, ImageView contentImg,
      LinearLayout controlsRoot, CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
      TextView date, TextView debugTextView, TextView dislike, LayoutEmptyDataBinding emptyData,
      TextView emptyText, EditText etComment, RelativeLayout exoplayerLayout, ImageView imgBack,
      ImageView imgShare, TextView like, RelativeLayout likeLayout, TextView likenew,
      LinearLayout llComment, TextView loadMore, LinearLayout lyrCommentLayout,
      ToolBarBackBinding mToolbar, LayoutNetworkBinding network, SimpleExoPlayerView playerView,
      ProgressBar progressBar, RecyclerView recylerView, Button retryButton, FrameLayout root,
      Toolbar toolbar1, View userView, RelativeLayout videoOuter, View view,
      LinearLayout watchYoutube, LinearLayout watchYoutubeLayout, WebView webview) {
    // The parent receives the root and the count of observed local fields first; the view fields
    // are assigned only after it returns, so the parent constructor cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.bottomLayout = bottomLayout;
    this.btnPdf = btnPdf;
    this.btnPost = btnPost;
    this.cardComment = cardComment;
    this.comment = comment;
    this.commentInst = commentInst;
    this.commentLayout = commentLayout;
    this.commnetType = commnetType;
    this.content = content;
    this.contentImg = contentImg;
    this.controlsRoot = controlsRoot;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.date = date;
    this.debugTextView = debugTextView;
    this.dislike = dislike;
    this.emptyData = emptyData;
    this.emptyText = emptyText;
    this.etComment = etComment;
    this.exoplayerLayout = exoplayerLayout;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.like = like;
    this.likeLayout = likeLayout;
    this.likenew = likenew;
    this.llComment = llComment;
    this.loadMore = loadMore;
    this.lyrCommentLayout = lyrCommentLayout;
    this.mToolbar = mToolbar;
    this.network = network;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
    this.retryButton = retryButton;
    this.root = root;
    this.toolbar1 = toolbar1;
    this.userView = userView;
    this.videoOuter = videoOuter;
    this.view = view;
    this.watchYoutube = watchYoutube;
    this.watchYoutubeLayout = watchYoutubeLayout;
    this.webview = webview;
  }

  /**
   * Abstract: a subclass decides whether setting the item marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setItem(CommunityItem Item);

  public abstract void setActivity(DiscussDetailActivity Activity);
}
