package com.syletor.ui.drmplayer;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A screen's video player: made on the first initPlayer, which then plays the given URI.
 */
public interface IPlayer {
    void onCreate();

    void initPlayer(Uri uri);

    boolean hasPlayer();

    SimpleExoPlayer getExoPlayer();

    void setSpeed(float speed);

    /** After a playback error: the next initPlayer prepares the source again. */
    void onError();

    void realReleasePlayer();
}
