/*
 * Hosts a full-size PlaybackControlView on a black background and wires its fullscreen button to
 * the activity passed in with the player. Each touch-down flips the controls between shown and
 * hidden. Each fullscreen tap requests the orientation opposite to the activity's current
 * configuration. The fullscreen button does nothing until setPlayer supplies the activity.
 */
package com.syletor.ui.drmplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The online player's area: black, with a PlaybackControlView that a tap shows or hides. The
 * fullscreen switch turns the screen's activity to landscape and back; the switch reads the
 * activity's current orientation on each tap.
 */
public class SimpleExoPlayerView extends FrameLayout {
    private final PlaybackControlView controller;
    private SimpleExoPlayer player;
    private Activity activity;
    /**
     * Overwritten from the configuration on every fullscreen tap, and never read before that.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        controller = new PlaybackControlView(context);
        controller.setFullscreenClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    // Read fresh on each tap: landscape requests portrait, and anything else,
                    // portrait or undefined, requests landscape.
                    orientation = activity.getResources().getConfiguration().orientation;
                    activity.setRequestedOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE
                            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(SimpleExoPlayer player, Activity activity) {
        this.player = player;
        this.activity = activity;
        controller.setPlayer(player);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    /**
     * Only stores the value; the next fullscreen tap replaces it from the configuration.
     */
    public void setOrintation(int orientation) {
        this.orientation = orientation;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN toggles the controls; move and up events are not consumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Each down flips the state, so one tap shows the controls and the next hides them.
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
