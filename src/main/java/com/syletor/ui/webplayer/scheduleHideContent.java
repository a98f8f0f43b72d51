package com.syletor.ui.webplayer;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.syletor.ui.activities.MediaPlayActivity;

/**
 * Holds the activity and WebView so each run can hide sections again on the main thread.
 */
public class scheduleHideContent implements Runnable {
    final MediaPlayActivity activity;
    protected final WebView view;

    public scheduleHideContent(MediaPlayActivity activity, WebView webView) {
        this.activity = activity;
        this.view = webView;
    }

    /**
     * Every run hides sections, then reposts itself, so it keeps repeating until the activity is
     * finishing or destroyed.
     */
    @Override
    public void run() {
        if (closed()) {
            return;
        }
        hide();
        // Re-run every 3 seconds to keep the sections hidden
        new Handler(Looper.getMainLooper()).postDelayed(this, 3000);
    }

    protected void hide() {
        this.activity.hideSomeSectionOfBlog(this.view);
    }

    protected boolean closed() {
        return this.activity.isFinishing() || this.activity.isDestroyed();
    }
}
