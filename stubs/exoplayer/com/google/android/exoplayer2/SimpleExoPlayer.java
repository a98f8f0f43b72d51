// Stand-in for ExoPlayer 2.9's SimpleExoPlayer: decodes and renders nothing; keeps the playback state, clock and
// settings, and reports them to its listeners on the thread that made it.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Implements no Player interface, unlike ExoPlayer's SimpleExoPlayer, and never calls a
 * VideoListener.
 */
public class SimpleExoPlayer {
    private static final int DISCONTINUITY_REASON_SEEK = 1;

    public interface VideoListener {
        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        default void onRenderedFirstFrame() {
        }
    }

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private MediaSource mediaSource;
    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
    private float volume = 1f;
    private int windowIndex;
    private long positionMs;
    private long positionClockMs = SystemClock.elapsedRealtime();

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Buffers, then is ready at once: there is nothing to load. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        syncPosition();
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        setPlaybackState(Player.STATE_BUFFERING);
        handler.post(() -> {
            if (this.mediaSource == mediaSource) {
                setPlaybackState(Player.STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        syncPosition();
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        syncPosition();
        PlaybackParameters parameters = playbackParameters == null ? new PlaybackParameters(1f, 1f) : playbackParameters;
        this.playbackParameters = parameters;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlaybackParametersChanged(parameters);
            }
        });
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        // No check of the window, unlike ExoPlayer, which throws IllegalSeekPositionException for
        // a window outside the timeline; TIME_UNSET and negatives become 0.
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        positionClockMs = SystemClock.elapsedRealtime();
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
                listener.onSeekProcessed();
            }
        });
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public boolean isCurrentWindowSeekable() {
        return mediaSource != null;
    }

    public long getCurrentPosition() {
        syncPosition();
        return positionMs;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    public void release() {
        syncPosition();
        mediaSource = null;
        playbackState = Player.STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    /**
     * Position grows with wall-clock time spent READY and playing, times speed, with no duration
     * cap, so STATE_ENDED never comes: 2000 ms at speed 1.5 adds 3000 ms.
     */
    private void syncPosition() {
        long now = SystemClock.elapsedRealtime();
        if (playbackState == Player.STATE_READY && playWhenReady) {
            positionMs += (long) ((now - positionClockMs) * playbackParameters.speed);
        }
        positionClockMs = now;
    }

    private void setPlaybackState(int playbackState) {
        syncPosition();
        this.playbackState = playbackState;
        notifyState();
    }

    private void notifyState() {
        boolean playWhenReady = this.playWhenReady;
        int playbackState = this.playbackState;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        });
    }
}
