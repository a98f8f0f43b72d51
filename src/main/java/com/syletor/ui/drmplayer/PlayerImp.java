/*
 * Wraps one SimpleExoPlayer for an IPlayerUI. onCreate builds the data source factory, then
 * initPlayer makes the player once and prepares a source only when the URI is new or an error was
 * reported. Speed is kept in a field, so it applies both to a live player and to the next one
 * created. realReleasePlayer frees the player and forgets the URI, so a later initPlayer starts
 * fresh.
 */
package com.syletor.ui.drmplayer;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.syletor.JrfAddaApp;

/**
 * The IPlayer of ExoPlayer: an HLS playlist (.m3u8) or a progressive file, played as soon as it
 * is ready, at the speed last set.
 */
public class PlayerImp implements IPlayer {
    private final IPlayerUI ui;
    /**
     * Shared by the data source factory and the adaptive track selection, so both use the same
     * bandwidth estimates.
     */
    private final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private Uri uri;
    private boolean needRetrySource;
    private float speed = 1f;

    public PlayerImp(IPlayerUI ui) {
        this.ui = ui;
    }

    @Override
    public void onCreate() {
        // Must run before initPlayer, which hands this factory to every media source.
        dataSourceFactory = JrfAddaApp.getInstance().buildDataSourceFactory(bandwidthMeter);
    }

    @Override
    public void initPlayer(Uri uri) {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(ui.getContext(), new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)));
            player.addListener(ui);
            // Applies a speed set earlier, even one set before any player existed; pitch stays 1.
            player.setPlaybackParameters(new PlaybackParameters(speed, 1f));
            player.setPlayWhenReady(true);
            // The UI puts the new player on its view here, once per created player.
            ui.onCreatePlayer();
        }
        // Same URI with no reported error: the current source keeps playing, and calling
        // initPlayer again only refreshes the buttons.
        if (needRetrySource || !uri.equals(this.uri)) {
            String name = uri.getLastPathSegment();
            // Chosen by the last path segment: ".../index.m3u8" gives an HLS source, while
            // ".../video.mp4" or a URI with no path gives the extractor source.
            MediaSource source = name != null && name.endsWith(".m3u8")
                    ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                    : new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);
            // Resets the position to the start but keeps state, so the caller seeks afterwards if
            // needed.
            player.prepare(source, true, false);
            this.uri = uri;
            needRetrySource = false;
        }
        ui.updateButtonVisibilities();
    }

    @Override
    public boolean hasPlayer() {
        return player != null;
    }

    @Override
    public SimpleExoPlayer getExoPlayer() {
        return player;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed, 1f));
        }
    }

    @Override
    public void onError() {
        needRetrySource = true;
    }

    @Override
    public void realReleasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            // Cleared so the next initPlayer prepares the URI again even if it is the same one.
            uri = null;
        }
    }
}
