/*
 * Plays the post_url video of the CommunityItem passed as "object" in a PlayerImp bound to this
 * screen. player.onCreate runs before initPlayer, and the player hands its ExoPlayer back through
 * onCreatePlayer, which attaches it to the view. The player is released in onDestroy.
 */
package com.syletor.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityVideoPlayPlusBinding;
import com.syletor.ui.drmplayer.IPlayer;
import com.syletor.ui.drmplayer.IPlayerUI;
import com.syletor.ui.drmplayer.PlayerImp;
import com.syletor.ui.model.CommunityItem;

/**
 * Plays the free video of the post in "object" (its post_url) in the screen's player.
 */
public class VideoPlayFreeActivity extends BaseActivity implements IPlayerUI {
    ActivityVideoPlayPlusBinding binding;
    private final IPlayer player = new PlayerImp(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play_plus);
        CommunityItem item = getIntent().getParcelableExtra("object");
        binding.setItem(item);
        binding.mToolbar.back.setOnClickListener(v -> onBackPressed());
        player.onCreate();
        // Without a post or a URL no stream is loaded, and the screen shows only the bound item.
        if (item != null && !TextUtils.isEmpty(item.getPost_url())) {
            player.initPlayer(Uri.parse(item.getPost_url()));
        }
    }

    @Override
    public void onCreatePlayer() {
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    @Override
    public void updateButtonVisibilities() {
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the view still exists.
        player.realReleasePlayer();
        super.onDestroy();
    }
}
