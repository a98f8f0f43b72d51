/*
 * Abstract RecyclerView adapter base that declares an item click callback; subclasses must
 * implement view holder creation, binding and item count.
 */
package com.syletor.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DoubtExamAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * GroupExam is a type parameter here, not a class, so each implementer chooses the item type
     * passed back.
     */
    public interface OnItemClickListener<GroupExam> {
        void onItemClick(View view, int position, GroupExam exam);
    }


}
