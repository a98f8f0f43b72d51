// Stand-in for ExoPlayer 2.9's DebugTextViewHelper: shows the player's state in a TextView, refreshed every second.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Locale;

public class DebugTextViewHelper implements Runnable {
    private static final int REFRESH_INTERVAL_MS = 1000;

    private final SimpleExoPlayer player;
    private final TextView textView;
    private boolean started;

    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    public void start() {
        if (!started) {
            started = true;
            run();
        }
    }

    public void stop() {
        if (started) {
            started = false;
            textView.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        // Text shows only these three values; ExoPlayer's helper also prints playback state and
        // audio and video formats.
        textView.setText(String.format(Locale.US, "playWhenReady:%s window:%d position:%d ms",
                player.getPlayWhenReady(), player.getCurrentWindowIndex(), player.getCurrentPosition()));
        textView.removeCallbacks(this);
        textView.postDelayed(this, REFRESH_INTERVAL_MS);
    }
}
