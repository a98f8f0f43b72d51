package com.syletor.ui.app;

import com.syletor.ui.drmplayer.PlayerActivity;

/**
 * The player of a class video saved for offline viewing: the PlayerActivity of the "join_url"
 * that the local server deciphers the file at.
 */
public class VideoPlayer extends PlayerActivity {
}
