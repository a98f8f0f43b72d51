/*
 * Draws a semi-transparent bar along the bottom of the player area, with play/pause on the left
 * and fullscreen on the right. The play button flips the attached player's playWhenReady. Its icon
 * is redrawn from the player's state on each click, on each player state change and when a player
 * is attached. show and hide change this view's visibility, and tell the VisibilityListener only
 * when the visibility actually changes.
 */
package com.syletor.ui.drmplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The controls over a SimpleExoPlayerView: a bar along the bottom with play/pause, which follows
 * the player's playWhenReady, and a fullscreen switch. Showing or hiding the controls is reported
 * to the VisibilityListener.
 */
public class PlaybackControlView extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final ImageButton playButton;
    private final ImageButton fullscreenButton;
    private SimpleExoPlayer player;
    private VisibilityListener visibilityListener;

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setBackground(null) removes the button frame so only the icon shows on the bar.
        playButton = new ImageButton(context);
        playButton.setBackground(null);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before setPlayer do nothing.
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                    updatePlayButton();
                }
            }
        });
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setBackground(null);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB 0x99000000 is black at alpha 0x99 (153 of 255), so the video shows through the bar.
        bar.setBackgroundColor(0x99000000);
        bar.addView(playButton);
        // An empty view with weight 1 takes all free width, pushing the fullscreen button to the
        // right end.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // No player is set yet, so this shows the play icon.
        updatePlayButton();
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        // Each call adds another listener to the given player, and none is removed here.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                updatePlayButton();
            }
        });
        updatePlayButton();
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setFullscreenClickListener(OnClickListener listener) {
        fullscreenButton.setOnClickListener(listener);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        changeVisibility(VISIBLE);
    }

    public void hide() {
        changeVisibility(GONE);
    }

    private void changeVisibility(int visibility) {
        // Unchanged values are skipped, so repeated show calls notify the listener only once.
        if (getVisibility() != visibility) {
            setVisibility(visibility);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(visibility);
            }
        }
    }

    private void updatePlayButton() {
        // A null player counts as paused.
        boolean playing = player != null && player.getPlayWhenReady();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
