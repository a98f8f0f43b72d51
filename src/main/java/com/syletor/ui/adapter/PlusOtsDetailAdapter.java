/*
 * Binds a flat list of PlusOtsItem rows into a single layout. Each row gets binding variables,
 * then a test-type icon and background, a gradient badge, and a lock icon tinted with a color from
 * a JSON palette. The constructor loads that palette from assets once. onBindViewHolder cycles
 * through the first inner array of the palette by position. activeStatus, fixed at construction,
 * chooses between the open-lock style and the outline-lock style, which can still be switched to
 * an open lock by the item's getDlbTeType value. setCurrentDate replaces the date passed to the
 * bindings and rebinds all rows.
 */
package com.syletor.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemPlusOtsDetailBinding;
import com.syletor.ui.model.PlusOtsItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PlusOtsDetailAdapter extends RecyclerView.Adapter<PlusOtsDetailAdapter.MyViewHolder> {
    Activity context;
    List<PlusOtsItem> mObjects;
    private OnItemClickListener<PlusOtsItem> onItemClickListener;
    private String currentDate;
    /**
     * Palette of colour strings without the leading '#'; only its first inner array is read, at
     * indexes 0 to 9.
     */
    private JSONArray mColors;
    /**
     * Reassigned on every bind, so it only holds the drawable of the row bound last.
     */
    Drawable lockDrawable;
    /**
     * Compared with == 1, which unboxes the Integer, so it must not be null when rows are bound.
     */
    Integer activeStatus;

    public PlusOtsDetailAdapter(Activity context, List<PlusOtsItem> mObjects, OnItemClickListener onItemClickListener,Integer activeStatus) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus=activeStatus;
        // Loaded once per adapter, so every bind reuses the same palette.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, there is no footer row, so the row count equals the list
        // size.
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots_detail, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MyViewHolder holder1 = holder;
        holder1.getBinding().setVariable(BR.item, getItem(position));
        holder1.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder1.getBinding().setVariable(BR.index, position);
        holder1.getBinding().setVariable(BR.currentDate, currentDate);
        ListItemPlusOtsDetailBinding otsListItemBinding = (ListItemPlusOtsDetailBinding) holder1.getBinding();

        // Values 1 to 4 pick their matching icon and background, and any other value falls back to
        // the type 4 pair.
        switch (getItem(position).getDlbTestType()) {
            case 1:
                otsListItemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_test_type_1));
                otsListItemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_type_1));
                break;
            case 2:
                otsListItemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_test_type_2));
                otsListItemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_type_2));
                break;
            case 3:
                otsListItemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_test_type_3));
                otsListItemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_type_3));
                break;
            case 4:
                otsListItemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_test_type_4));
                otsListItemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_type_4));
                break;
            default:
                otsListItemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_test_type_4));
                otsListItemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_type_4));
                break;
        }

        // Every row gets the same orange gradient and a fixed corner radius of 100, whatever its
        // position.
        otsListItemBinding.categoryNameLayout.setBackgroundGradient(context.getResources().getColor(R.color.orange_2),context.getResources().getColor(R.color.orange_3));
        otsListItemBinding.categoryNameLayout.setCornerRadius(100);
        String colorString = null;
        try {
            // The colour index wraps every ten rows, e.g. position 13 reads index 3. If the lookup
            // throws, the stack trace is printed and colorString stays null.
            colorString = "#"+mColors.getJSONArray(0).getString(position%10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(activeStatus==1) {
            otsListItemBinding.date.setVisibility(View.GONE);
            otsListItemBinding.date.setText("Active on:- "+SystemUtility.getFormattedDate(getItem(position).getDlbTeActiveDate()));
        } else
        otsListItemBinding.date.setVisibility(View.GONE);
        // When activeStatus is 1, every row shows an open lock tinted with its palette colour.
        if(activeStatus==1) {
            lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_open,Color.parseColor(colorString));
            otsListItemBinding.lock.setImageDrawable(lockDrawable);

        }else {
            // Inactive rows make the icons view visible and start from the outline lock.
            otsListItemBinding.icons.setVisibility(View.VISIBLE);
            lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_outline, Color.parseColor(colorString));
            // The null check keeps equalsIgnoreCase from running on a missing type. Only a value
            // of "3" swaps the outline lock for the open one.
            if(getItem(position).getDlbTeType()!=null) {
                if (getItem(position).getDlbTeType().equalsIgnoreCase("3")) {
                    lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_open, Color.parseColor(colorString));
                }
            }
            otsListItemBinding.lock.setImageDrawable(lockDrawable);
        }
        // The last row hides its divider, and every other row sets it back to visible, since a
        // recycled holder may arrive with it hidden.
        if(position==(mObjects.size()-1)){
            otsListItemBinding.dividerLine.setVisibility(View.GONE);
        }else
            otsListItemBinding.dividerLine.setVisibility(View.VISIBLE);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item when the list changes.
        return position;
    }

    public PlusOtsItem getItem(int position) {
        return mObjects.get(position);
    }

    public void setCurrentDate(String date){
       this.currentDate=date;
        // Rebinds every row so that the new date reaches rows already on screen.
        notifyDataSetChanged();
    }
    /**
     * The type parameter shadows the model class, so the method names the model class with its
     * full package.
     */
    public interface OnItemClickListener<PlusOtsItem> {
        void onItemClick(View v, int position, com.syletor.ui.model.PlusOtsItem otsItem);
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
}
