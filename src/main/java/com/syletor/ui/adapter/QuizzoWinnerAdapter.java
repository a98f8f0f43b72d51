/*
 * Lists quiz winners in a RecyclerView with a single data-bound row layout. Each row gets its
 * WinnerItem, the click listener and its position as binding variables, so all display logic lives
 * in the layout.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemQuizzoWinnerBinding;
import com.syletor.ui.model.WinnerItem;

import java.util.List;

public class QuizzoWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<WinnerItem> mObjects;
    private OnItemClickListener<WinnerItem> onItemClickListener;
    Context context;

    /**
     * The listener is stored as given and passed to the layout unchanged; the interface declares
     * no methods of its own.
     */
    public QuizzoWinnerAdapter(Context context, List<WinnerItem> objects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // No header or footer rows, so positions map directly onto list indexes.
        return mObjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_quizzo_winner, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        MyViewHolder holder = (MyViewHolder) holder0;
        // The BR ids must match this layout's binding variables.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, this.onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemQuizzoWinnerBinding listItemQuizzoWinnerBinding = ((ListItemQuizzoWinnerBinding) holder.getBinding());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public WinnerItem getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<WinnerItem> {
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Flushes whatever bindings are pending at inflation time; the variables set in
         * onBindViewHolder come later.
         */
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

}
