package com.syletor.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DoubtExamAdapter extends
        RecyclerView.Adapter<Object> {

    /**
     * GroupExam is a type parameter here, not a concrete class.
     */
    public interface OnItemClickListener<GroupExam> {
        void onItemClick(View view, int position, GroupExam exam);
    }


}
