/*
 * Shows topics as checkbox rows whose checked state, background and text colour all follow each
 * TopicItem's selected flag. Each bind builds a two-state tint for the checkbox, sets the item,
 * listener and position as binding variables, then applies the selected or unselected look.
 * Selection is stored on the items. removeAllSelected and setSelectedItem change the flags without
 * refreshing, so the caller notifies the adapter afterwards.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemTopicBinding;
import com.syletor.ui.model.TopicItem;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {
    Context context;
    List<TopicItem> mObjects;
    private OnItemClickListener<TopicItem> onItemClickListener;

    public TopicAdapter(Context context, List<TopicItem> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_topic, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * The lint suppression covers setSupportButtonTintList, an AppCompat method restricted to
     * library use.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemTopicBinding binding = (ListItemTopicBinding) holder.getBinding();

        // Entries pair by index with colors: a state without checked takes the first colour, a
        // checked one the second. Since the two specs are mutually exclusive, their order does not
        // change which colour is picked.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked

        };

        int[] colors = new int[]{
                Color.rgb(226, 226, 226),
                Color.rgb(6, 158, 227)
        };

        ColorStateList myColorStateList = new ColorStateList(states, colors);
        binding.selectedTopicCB.setSupportButtonTintList(myColorStateList);


        // setChecked runs in both branches, so the box shows the model flag rather than any state
        // left from an earlier bind or a user tap.
        if (getItem(position).isSelected()) {
            binding.selectedTopicCB.setChecked(true);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_discription_dash));
            binding.selectedTopicCB.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


        } else {
            binding.selectedTopicCB.setChecked(false);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_descripton));
            binding.selectedTopicCB.setTextColor(ContextCompat.getColor(context, R.color.blue));

        }


    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public TopicItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Only the first element equal to the argument is flagged. Others keep their flags, so
     * removeAllSelected must run first for a single selection.
     */
    public void setSelectedItem(TopicItem item) {
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (TopicItem m : mObjects) {
            m.setSelected(false);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    public interface OnItemClickListener<TopicItem> {
        void onItemTopicClick(View view, int pos, TopicItem item);
    }
}
