package com.syletor.ui.app.webplayer;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syletor.ui.activities.YoutubePlayerActivity;

/**
 * The YouTube player page's client: once a page has loaded, the activity starts hiding the
 * player's extra sections, and keeps doing so.
 */
public class YoutubePlayerWebView extends WebViewClient {
    private final YoutubePlayerActivity activity;

    public YoutubePlayerWebView(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.scheduleHideContent(view);
    }
}
