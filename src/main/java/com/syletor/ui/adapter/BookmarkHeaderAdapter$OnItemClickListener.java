/*
 * Callback contract reporting a clicked view and its row position.
 */
package com.syletor.ui.adapter;

import android.view.View;

public interface BookmarkHeaderAdapter$OnItemClickListener {
    public void onItemClick(View v, int position);
}
