/*
 * Shows doubt categories in a RecyclerView with one data-bound list_item_dobut layout per row.
 * onBindViewHolder only hands the category, the click listener and the position to the layout's
 * binding variables; the layout expressions do the rest.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.ui.model.DoubtCategory;

import java.util.List;

/**
 * Rows are bound entirely through data binding; the adapter does no manual view work.
 */
public class DobutAdapter  extends RecyclerView.Adapter<DobutAdapter.MyViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, DoubtCategory.CategoryList item);
    }
    Context context;
    List<DoubtCategory.CategoryList> mObjects;
    private OnItemClickListener<DoubtCategory.CategoryList> onItemClickListener;

    /**
     * The list is kept by reference, and the raw listener is stored in the typed field without a
     * check.
     */
    public DobutAdapter(Context context, List<DoubtCategory.CategoryList> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when categories are inserted or removed earlier in the
        // list.
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder created for
        // one position at another position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_dobut, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final DobutAdapter.MyViewHolder holder, final int position) {
        // These variable ids must match the variables declared in list_item_dobut, or setVariable
        // does not apply them.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener,onItemClickListener);
        holder.getBinding().setVariable(BR.index,position);

    }

    public DoubtCategory.CategoryList getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variable is set; the real values arrive in onBindViewHolder.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
