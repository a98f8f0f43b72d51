/*
 * Builds a translucent bar in code along the bottom of the frame and drives a UniversalVideoView
 * from it. The play button toggles start and pause, and the video view's own start and pause then
 * call showPlaying to swap the icon; the fullscreen button flips the view's fullscreen flag. The
 * view is linked through setVideoView, which UniversalVideoView.setMediaController calls, and
 * until then both buttons do nothing.
 */
package com.syletor.videoplayInterface;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The controls of a UniversalVideoView: a bar along its bottom edge with play/pause, the title and
 * a fullscreen switch.
 */
public class UniversalMediaController extends FrameLayout {
    /**
     * Kept as a field because showPlaying changes its icon after construction.
     */
    private final ImageButton playButton;
    private final TextView title;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playButton = new ImageButton(context);
        playButton.setBackground(null);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine();
        ImageButton fullscreenButton = new ImageButton(context);
        fullscreenButton.setBackground(null);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null) {
                    videoView.setFullscreen(!videoView.isFullscreen());
                }
            }
        });

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        bar.addView(playButton);
        // Width 0 with weight 1 gives the title all the space left between the two buttons; with
        // setSingleLine a long title is cut rather than pushing the fullscreen button out.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Pause icon while playing, play icon otherwise, so the icon shows what a tap will do.
     */
    void showPlaying(boolean playing) {
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
