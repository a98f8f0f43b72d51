/*
 * Wraps the framework VideoView so start, pause, buffering and fullscreen changes reach one
 * VideoViewCallback and a linked UniversalMediaController. The constructor puts its own prepared
 * and info listeners on the superclass; a prepared listener set from outside is stored and called
 * from the internal one, so the prepared player can be kept and passed to the callbacks.
 * Fullscreen is only a flag here: setFullscreen reports it through onScaleChange and leaves
 * resizing to the callback.
 */
package com.syletor.videoplayInterface;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The framework VideoView that reports to a VideoViewCallback: start and pause, buffering from
 * the player's info events, and the fullscreen switch of its UniversalMediaController.
 */
public class UniversalVideoView extends VideoView {

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;
    private UniversalMediaController controller;
    /**
     * Set by the overridden setOnPreparedListener, which stores the listener instead of passing it
     * to the superclass, so the internal listener that records the player is not replaced.
     */
    private MediaPlayer.OnPreparedListener onPreparedListener;
    /**
     * Null until the first prepare, so onStart or onPause called before that passes null to the
     * callback.
     */
    private MediaPlayer mediaPlayer;
    private boolean fullscreen;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The player is only known once prepared; it is kept for the callbacks.
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            }
        });
        super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Only the two buffering codes are forwarded; other info codes are ignored, and
                // returning false reports the event as not handled.
                if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    callback.onBufferingStart(mp);
                } else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.onBufferingEnd(mp);
                }
                return false;
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Links both ways so the controller's buttons can reach this view; a null controller throws
     * here.
     */
    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) {
            controller.showPlaying(true);
        }
        if (callback != null) {
            callback.onStart(mediaPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) {
            controller.showPlaying(false);
        }
        if (callback != null) {
            callback.onPause(mediaPlayer);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * The screen resizes the video area in onScaleChange.
     */
    public void setFullscreen(boolean fullscreen) {
        // onScaleChange fires even when the value does not change.
        this.fullscreen = fullscreen;
        if (callback != null) {
            callback.onScaleChange(fullscreen);
        }
    }

    /**
     * Leaves fullscreen and hides the controller, before the screen stops playback and shows
     * another player.
     */
    public void closePlayer() {
        // The check means onScaleChange(false) fires only if the view was fullscreen; the
        // controller is hidden but stays linked.
        if (fullscreen) {
            setFullscreen(false);
        }
        if (controller != null) {
            controller.setVisibility(GONE);
        }
    }
}
