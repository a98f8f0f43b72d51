package com.syletor.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The doubt screens' tab pager: the same pages-with-titles pager as ExtraPagerAdapter.
 */
public class TabsPagerAdapter extends ExtraPagerAdapter {

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
