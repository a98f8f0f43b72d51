/*
 * Shows OtsItem packages in a RecyclerView, with the row layout and extra styling chosen by the
 * type given at construction. A colour table is loaded from an asset once, in the constructor.
 * Each row receives its item, index, listener and the type as binding variables. Rows of type 0 or
 * 1 are also styled in code: a struck-through offer price, an animated badge, a logo picked from
 * the package title, and a rounded title background whose colour repeats every six rows.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ListItemPlusOtsBinding;
import com.syletor.ui.model.OtsItem;
import com.syletor.utils.ColorUtility;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The type field picks the row layout: 3 uses list_item_book, and every other value uses
 * list_item_plus_ots.
 */
public class OtsListAdapter extends RecyclerView.Adapter<OtsListAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<OtsItem> data;
    private JSONArray mColors;
    public boolean showFooter = true;
    Activity context;
    int type;

    public OtsListAdapter(Activity context,OnItemClickListener listener,List<OtsItem> data,int type) {
        onItemClickListener = listener;
        this.data = data;
        this.type = type;
        this.context = context;
        // The asset is read once per adapter instead of on every bind.
        mColors = SystemUtility.loadJSONFromOTSAsset(context);

    }

    /**
     * Uses a full notifyDataSetChanged, so every visible row is rebound after the flag changes.
     */
    public void removeFooter() {
        this.showFooter = false;
        notifyDataSetChanged();
    }

    @Override
    public OtsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
        if (type == 2) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
        } else if (type == 3) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_book, parent, false);
        } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
        }
        // The holder keeps whichever binding was inflated; the bind step casts it to a concrete
        // class only for types 0 and 1.
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // The type is also passed to the layout as a binding variable, next to the item, index and
        // listener.
        holder.getBinding().setVariable(BR.type, type);

        // Only types 0 and 1 reach the cast below, and their rows are list_item_plus_ots, so the
        // binding class matches.
        if (type == 1 || type == 0) {
            ListItemPlusOtsBinding binding = (ListItemPlusOtsBinding) holder.getBinding();
            // ORing in the flag keeps the existing paint flags and adds a strike-through on the
            // offer price.
            binding.tvOfferPrice.setPaintFlags(binding.tvOfferPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            DataBindingAdapter.setGifUrl(binding.liveBatch,R.drawable.plus_button_anim_gif);
            binding.ivLogo.setImageResource(ColorUtility.getDrawable(data.get(position).getDlbPkgTitle()));
            try {
                // The colour index cycles with position modulo 6: row 0 uses entry 0 and row 7
                // uses entry 1. The "#" prefix makes the hex text readable by Color.parseColor,
                // and passing the same colour as both gradient ends gives a flat fill.
                String color = "#" + mColors.getJSONArray(0).getString(position % 6);
                binding.titleOuter.setBackgroundGradient(Color.parseColor(color), Color.parseColor(color));
                binding.titleOuter.setCornerRadius(50);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return (data != null ? data.size() : 0);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, OtsItem ob);
    }


}
