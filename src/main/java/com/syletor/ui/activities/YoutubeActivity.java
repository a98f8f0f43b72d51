package com.syletor.ui.activities;

/**
 * The YouTube video of the "url" extra, played as YoutubePlayerActivity plays it.
 */
public class YoutubeActivity extends YoutubePlayerActivity {
}
