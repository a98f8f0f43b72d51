/*
 * Declares the typed view references and the two layout variables for the home detail screen's
 * binding. A subclass casts each view found in the inflated layout and passes it through the
 * constructor, which stores it in a public final field. Callers then read that field directly
 * instead of looking the view up by id. The activity and the feed item sit in protected nullable
 * fields behind abstract setters. The _localFieldCount argument tells the base class how many
 * observable fields the subclass will track.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.db.model.Feed;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.activities.HomeDetailActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class ActivityHomeDetailBinding extends ViewDataBinding {
    /**
     * Both variables start null and stay null until their setters are called, so anything reading
     * them must allow for a binding whose variables were never set.
     */
    @Nullable
    protected HomeDetailActivity mActivity;
    @Nullable
    protected Feed mItem;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView bookmark;
    public final LinearLayout bottomLayout;
    public final LinearLayout btnPdf;
    public final TextView btnResult;
    public final TextView btnStart;
    public final AppCardView btnSubmit;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout controlsRoot;
    public final CoordinatorLayout cordinatorLayout;
    public final TextView debugTextView;
    public final VideoView dividerouter;
    public final AppCompatImageView downloadYoutube;
    public final RelativeLayout exoplayerLayout;
    public final AppCompatImageView imgTeacher;
    public final SmallBangView likeText;
    /**
     * Unlike its neighbours, this field holds another binding type rather than a view. The
     * toolbar's own views are reached through that binding's fields.
     */
    public final ToolBarBackBinding mToolbar;
    public final SimpleExoPlayerView playerView;
    public final ProgressBar progressBar;
    public final LinearLayout recommendedOuter;
    public final RecyclerView recyclerPlus;
    public final Button retryButton;
    /**
     * This is a FrameLayout from the layout that happens to be named root. The binding's root view
     * comes from getRoot(), which returns the _root passed to the base constructor.
     */
    public final FrameLayout root;
    public final NestedScrollView scroll;
    public final LinearLayout teacherOuter;
    public final TextView testInfo;
    public final Toolbar toolbar1;
    public final TextView topicDes;
    public final TextView topicName;
    public final TextView uploadPdf;
    public final TextView viewPdf;
    public final LinearLayout watchYoutube;
    public final RelativeLayout watchYoutubeLayout;
    public final YouTubePlayerView youtubePlayerViewNew;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass must pass them
     * in exactly this order. Many share a type, such as the TextViews and LinearLayouts, so
     * swapping two of them still compiles but binds the wrong view to a field.
     */
    protected ActivityHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView bookmark
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout btnPdf
        , android.widget.TextView btnResult
        , android.widget.TextView btnStart
        , com.syletor.extra.customCardView.AppCardView btnSubmit
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.LinearLayout controlsRoot
        , androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout
        , android.widget.TextView debugTextView
        , android.widget.VideoView dividerouter
        , androidx.appcompat.widget.AppCompatImageView downloadYoutube
        , android.widget.RelativeLayout exoplayerLayout
        , androidx.appcompat.widget.AppCompatImageView imgTeacher
        , xyz.hanks.library.bang.SmallBangView likeText
        , com.syletor.databinding.ToolBarBackBinding mToolbar
        , com.syletor.ui.drmplayer.SimpleExoPlayerView playerView
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout recommendedOuter
        , androidx.recyclerview.widget.RecyclerView recyclerPlus
        , android.widget.Button retryButton
        , android.widget.FrameLayout root
        , androidx.core.widget.NestedScrollView scroll
        , android.widget.LinearLayout teacherOuter
        , android.widget.TextView testInfo
        , androidx.appcompat.widget.Toolbar toolbar1
        , android.widget.TextView topicDes
        , android.widget.TextView topicName
        , android.widget.TextView uploadPdf
        , android.widget.TextView viewPdf
        , android.widget.LinearLayout watchYoutube
        , android.widget.RelativeLayout watchYoutubeLayout
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerViewNew
    ) {
        // The base constructor runs first; it records the root view and sizes its tracking for
        // _localFieldCount observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so this constructor is the only place it can be set. A null passed
        // here stays null for the binding's whole life, and callers reading the field would then
        // get a NullPointerException.
        this.appBarLayout = appBarLayout;
        this.bookmark = bookmark;
        this.bottomLayout = bottomLayout;
        this.btnPdf = btnPdf;
        this.btnResult = btnResult;
        this.btnStart = btnStart;
        this.btnSubmit = btnSubmit;
        this.collapsingToolbar = collapsingToolbar;
        this.controlsRoot = controlsRoot;
        this.cordinatorLayout = cordinatorLayout;
        this.debugTextView = debugTextView;
        this.dividerouter = dividerouter;
        this.downloadYoutube = downloadYoutube;
        this.exoplayerLayout = exoplayerLayout;
        this.imgTeacher = imgTeacher;
        this.likeText = likeText;
        this.mToolbar = mToolbar;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.recommendedOuter = recommendedOuter;
        this.recyclerPlus = recyclerPlus;
        this.retryButton = retryButton;
        this.root = root;
        this.scroll = scroll;
        this.teacherOuter = teacherOuter;
        this.testInfo = testInfo;
        this.toolbar1 = toolbar1;
        this.topicDes = topicDes;
        this.topicName = topicName;
        this.uploadPdf = uploadPdf;
        this.viewPdf = viewPdf;
        this.watchYoutube = watchYoutube;
        this.watchYoutubeLayout = watchYoutubeLayout;
        this.youtubePlayerViewNew = youtubePlayerViewNew;
    }
    /**
     * Declared abstract, so each subclass decides whether storing a value also marks bindings
     * dirty. The home binding's setActivity shows that a subclass may only store the reference
     * without requesting a rebind.
     */
    public abstract void setActivity(@Nullable HomeDetailActivity Activity);
    public abstract void setItem(@Nullable Feed Item);
}
