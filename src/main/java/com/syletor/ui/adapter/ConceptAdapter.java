/*
 * Lists concepts as numbered data-bound cards whose lock state is shared by the whole list. The
 * constructor stores the list, the listener, an active-status flag and an expiry string, and loads
 * a colour table from assets. Each bind sets the item, listener and index variables. Then, inside
 * a try block, it checks the colour table, whitens the card, writes a two-digit serial and picks
 * an open or closed lock icon from the active status.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemConceptBinding;
import com.syletor.ui.model.ConceptItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class ConceptAdapter extends RecyclerView.Adapter<ConceptAdapter.MyViewHolder> {


    List<ConceptItem> mObjects;
    private OnItemClickListener<ConceptItem> onItemClickListener;
    /**
     * A single value for all rows: 1 means unlocked and hides the lock view, while any other value
     * shows the outline lock.
     */
    private int activeStatus;
    private String expiryDate;
    private Context context;
    private JSONArray mColors;


    public ConceptAdapter(Context context, List<ConceptItem> questionList, OnItemClickListener onItemListener, int i, String expiry_date) {
        this.context = context;
        this.mObjects = questionList;
        this.onItemClickListener = onItemListener;
        this.activeStatus = i;
        this.expiryDate = expiry_date;
        mColors = SystemUtility.loadJSONFromAsset(context);

    }


    @Override
    public int getItemCount() {

        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_concept, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemConceptBinding binding = (ListItemConceptBinding) holder.getBinding();

        try {


            // Throws when the colour table is missing, which skips the styling below
            mColors.getJSONArray(0).getString(position % 10);


            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.logo.setText("" + (position + 1));
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.gray_4));
            // Zero-pads serials below ten: position 0 shows "01" and position 9 shows "10".
            if (position < 9) {
                binding.logo.setText("0" + (position + 1));
            }


            Drawable lock = null;
            // Status 1 builds an open-lock icon but hides the view it is set on. Any other status
            // shows a closed outline lock. Both icons are tinted black.
            if (activeStatus == 1) {
                lock = SystemUtility.DrawableChange(context, R.drawable.ic_lock_open, ContextCompat.getColor(context, R.color.black));
                binding.lock.setVisibility(View.GONE);
            } else {
                lock = SystemUtility.DrawableChange(context, R.drawable.ic_lock_outline, ContextCompat.getColor(context, R.color.black));
            }


            binding.lock.setImageDrawable(lock);


        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * Throws for positions outside the list, as List.get does.
     */
    public ConceptItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T cItem);

    }
}
