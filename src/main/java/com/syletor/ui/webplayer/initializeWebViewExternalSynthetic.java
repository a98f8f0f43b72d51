/*
 * Runnable holding a MediaPlayActivity; run passes it to initializeWebView.PageFinished, so that
 * call can be queued and executed later.
 */
package com.syletor.ui.webplayer;

import com.syletor.ui.activities.MediaPlayActivity;

public class initializeWebViewExternalSynthetic implements Runnable {
    public final MediaPlayActivity activity;

    public initializeWebViewExternalSynthetic(MediaPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        initializeWebView.PageFinished(this.activity);
    }
}
