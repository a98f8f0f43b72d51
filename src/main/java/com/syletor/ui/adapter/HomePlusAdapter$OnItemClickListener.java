package com.syletor.ui.adapter;

import android.view.View;

/**
 * Callbacks for a row tap with its item, and for a footer tap.
 */
public interface HomePlusAdapter$OnItemClickListener<PlusItem>  {
    public void onItemClick(View view, int position, com.syletor.ui.model.PlusItem mobject);
    public void onFooterClick();
}
