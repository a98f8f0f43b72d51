/*
 * Builds the intent that carries url, title and start position, and on create plays that url
 * through a PlayerImp bound to this activity as its IPlayerUI. PlayerImp calls back onCreatePlayer
 * when it makes the ExoPlayer, which puts the player on the layout's view; onDestroy releases it.
 */
package com.syletor.ui.drmplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syletor.R;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.model.CommunityItem;

/**
 * Plays the video at "join_url" (a downloaded file that the local server deciphers, or a file
 * path), titled "title", from "position" (ms).
 */
public class PlayerActivity extends BaseActivity implements IPlayerUI {
    /**
     * Created with the activity itself as the UI; nothing is allocated until onCreate and
     * initPlayer run.
     */
    private final IPlayer player = new PlayerImp(this);
    private SimpleExoPlayerView playerView;

    public static Intent getVideoPlayerIntent(Context context, String url, String title, int position) {
        return new Intent(context, PlayerActivity.class)
                .putExtra("join_url", url)
                .putExtra("title", title)
                .putExtra("position", position);
    }

    public static Intent getVideoPlayerIntent(Context context, String url, String title, int position, CommunityItem item) {
        return getVideoPlayerIntent(context, url, title, position).putExtra("object", item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_activity);
        playerView = findViewById(R.id.player_view);
        setTitle(getIntent().getStringExtra("title"));
        // Must come before initPlayer, which needs the data source factory built here; playerView
        // must already be found because initPlayer calls onCreatePlayer.
        player.onCreate();
        String url = getIntent().getStringExtra("join_url");
        // With no url no player is made, and realReleasePlayer later finds nothing to release.
        if (!TextUtils.isEmpty(url)) {
            player.initPlayer(Uri.parse(url));
            // The seek comes after initPlayer because getExoPlayer is null before it; it goes to
            // window 0 at "position" ms, default 0.
            player.getExoPlayer().seekTo(0, getIntent().getIntExtra("position", 0));
        }
    }

    @Override
    public void onCreatePlayer() {
        playerView.setPlayer(player.getExoPlayer(), this);
    }

    @Override
    public void updateButtonVisibilities() {
    }

    @Override
    protected void onDestroy() {
        player.realReleasePlayer();
        super.onDestroy();
    }
}
