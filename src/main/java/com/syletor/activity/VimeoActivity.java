package com.syletor.activity;

import android.os.Bundle;

import com.syletor.ui.activities.URLActivity;

/**
 * The video page of the "url" extra (a file sent in a doubt chat), shown as URLActivity shows
 * its "URL".
 */
public class VimeoActivity extends URLActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("URL", getIntent().getStringExtra("url"));
        super.onCreate(savedInstanceState);
    }
}
