package com.syletor.ui.drmplayer;

import android.content.Context;

import com.google.android.exoplayer2.Player;

/**
 * The screen that shows an IPlayer: it hears the player's events, puts a new player on its view
 * and updates its buttons.
 */
public interface IPlayerUI extends Player.EventListener {
    Context getContext();

    void onCreatePlayer();

    void updateButtonVisibilities();
}
