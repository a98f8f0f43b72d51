package com.syletor.ui.adapter;

import android.view.View;

/**
 * Home plus rows (list_item_home_plus, list_item_home_plus_promotion) and their view-all footer
 * (list_item_view_all) report their taps through OnItemClickListener.
 */
public class HomePlusAdapter {

    /**
     * Callbacks for a row tap with its item, and for a footer tap.
     */
    public interface OnItemClickListener<PlusItem>  {
        public void onItemClick(View view, int position, com.syletor.ui.model.PlusItem mobject);
        public void onFooterClick();
    }
}
