/*
 * Feeds cart entries into a RecyclerView, one data-bound list_item_cart row per MyCartItem. The
 * constructor keeps the caller's list and click listener and loads a colour JSONArray once.
 * onCreateViewHolder inflates the binding. onBindViewHolder pushes the item, listener and position
 * into the layout, then tints the row from that colour table and strikes through its price. Rows
 * index straight into the shared list, so the caller must notify the adapter after changing it.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemCartBinding;
import com.syletor.ui.model.MyCartItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class MyCartAdapter extends RecyclerView.Adapter<MyCartAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, so the item count and getItem follow its current
     * contents.
     */
    private List<MyCartItem> mObjects;
    Context context;
    private JSONArray mColors;
    private OnItemClickListener<MyCartItem> onItemClickListener;

    public MyCartAdapter(Context context, List<MyCartItem> mObjects,
                         OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        // Loaded once per adapter; onBindViewHolder reads only its first inner array.
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyCartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_cart,
                parent,
                false
        );
        return new MyViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClick, onItemClickListener);
        holder.getBinding().setVariable(BR.position, position);

        ListItemCartBinding itemBinding = (ListItemCartBinding) holder.getBinding();
        try {
            // Six colours cycle by position, so position 8 uses index 8 % 6 = 2. A missing array
            // or a bad colour string is caught below, and that also skips the strike-through on
            // the next line.
            String color = "#"+mColors.getJSONArray(0).getString(position % 6);
            itemBinding.layoutcolor.setBackgroundColor(Color.parseColor(color));
            // ORs in the strike-through flag so the paint flags already on the price text are
            // kept.
            itemBinding.price.setPaintFlags(itemBinding.price.getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public MyCartItem getItem(int position) {
        return mObjects.get(position);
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

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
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
