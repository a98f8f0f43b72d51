package com.syletor.ui.webplayer;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syletor.ui.activities.MediaPlayActivity;

/**
 * The player page's client: once a page has loaded, the activity starts hiding the player's
 * extra sections, and keeps doing so.
 */
public class initializeWebView extends WebViewClient {
    private final MediaPlayActivity activity;

    public initializeWebView(MediaPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        new Handler(Looper.getMainLooper()).post(new initializeWebViewExternalSynthetic(activity));
    }

    public static void PageFinished(MediaPlayActivity activity) {
        activity.scheduleHideContent(activity.getMyWebView());
    }
}
