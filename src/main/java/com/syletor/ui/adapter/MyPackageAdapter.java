/*
 * Binds a caller-owned list of PackageItem objects to data-bound list_item_my_package rows. Each
 * bind hands the layout the item, the click listener and the row index, and any click handling
 * goes through that listener inside the layout.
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
import com.syletor.databinding.ListItemMyPackageBinding;
import com.syletor.ui.model.PackageItem;

import java.util.ArrayList;

/**
 * Recycler view adapter class
 */

public class MyPackageAdapter extends RecyclerView.Adapter<MyPackageAdapter.MyViewHolder> {

    /**
     * Kept by reference, so the count and getItem follow the caller's list, and changes must be
     * followed by a notify call.
     */
    private ArrayList<PackageItem> mObjects;
    Context context;
    private OnItemClickListener<PackageItem> onItemClickListener;

    public MyPackageAdapter(Context context, ArrayList<PackageItem> mObjects,
                            OnItemClickListener onItemClickListener) {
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
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_my_package,
                parent,
                false
        );
        return new MyViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // These three variables feed the layout's expressions; the adapter sets nothing else on
        // the row.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemMyPackageBinding itemBinding = (ListItemMyPackageBinding) holder.getBinding();
    }

    public PackageItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings right after inflation, before any variables are set.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The adapter never calls this itself; rows reach it only through the itemClickListener
     * binding variable.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position,
                         T item, String from);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }
}
