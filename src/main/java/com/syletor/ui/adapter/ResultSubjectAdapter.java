/*
 * Shows result subjects as data-bound rows and highlights the selected ones. Binding sets the
 * item, listener and position, then styles the subject name by the item's selected flag: accent
 * colour, bold text and a visible hint line when selected, grey normal text with no line
 * otherwise. Selection lives on the ResultSubject objects themselves and is changed through
 * removeAllSelected and setSelectedItem.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemResultSubjectBinding;
import com.syletor.ui.model.ResultSubject;

import java.util.List;

public class ResultSubjectAdapter extends RecyclerView.Adapter<ResultSubjectAdapter.MyViewHolder> {
    List<ResultSubject> mObjects;
    private OnItemClickListener<ResultSubject> onItemClickListener;
    Context context;

    public ResultSubjectAdapter(Context context, List<ResultSubject> objects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the pool never hands a holder built for one
        // position to another position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_result_subject, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, this.onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemResultSubjectBinding listItemResultSubjectBinding = (ListItemResultSubjectBinding) holder.getBinding();
        // Both branches set all three styled properties, so a rebind fully replaces the previous
        // look.
        if (getItem(position).isSelected()){
            listItemResultSubjectBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            listItemResultSubjectBinding.tvQuizname.setTypeface(null, Typeface.BOLD);
            listItemResultSubjectBinding.hintLine.setVisibility(View.VISIBLE);
        } else {
            listItemResultSubjectBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
            listItemResultSubjectBinding.tvQuizname.setTypeface(null, Typeface.NORMAL);
            listItemResultSubjectBinding.hintLine.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ResultSubject getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<ResultSubject> {
        void onItemClick(View view, int position, com.syletor.ui.model.ResultSubject item);
    }

    /**
     * Finds the item by equals through contains and indexOf, so an equal but distinct object also
     * marks the stored item. With no match, nothing changes.
     */
    public void setSelectedItem(ResultSubject resultSubject) {
        if (mObjects.contains(resultSubject)) {
            // Neither this method nor removeAllSelected notifies the adapter; rows change only
            // when they are rebound.
            mObjects.get(mObjects.indexOf(resultSubject)).setSelected(true);
        }
    }

    /**
     * Clears the flag on every item, leaving no row highlighted on the next bind.
     */
    public void removeAllSelected() {
        for (ResultSubject resultSubject : mObjects) {
            resultSubject.setSelected(false);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        ViewDataBinding binding;
    }

}
