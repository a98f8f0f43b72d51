/*
 * Shows a list of OtsItem rows through data binding. Each row gets its palette colour from a JSON
 * asset as the color binding variable, while its background, progress bar and icons use fixed
 * theme colours. The listener and the row index are also passed to the layout as binding
 * variables. activeStatus is fixed at construction and decides, for all rows alike, whether the
 * progress block is shown.
 */
package com.syletor.ui.adapter;

import android.content.Context;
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
import com.syletor.databinding.ListItemOtsPreparationBinding;
import com.syletor.ui.model.OtsItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class PreparationOTSAdapter extends RecyclerView.Adapter<PreparationOTSAdapter.MyViewHolder> {
    Context context;
    /**
     * With 1 the progress block stays visible; any other value hides rlProgress in every row.
     */
    int activeStatus;

    List<OtsItem> mObjects;
    private PreparationOTSAdapter.OnItemClickListener<OtsItem> onItemClickListener;
    /**
     * Loaded once in the constructor; only its first inner array is read, by position modulo six.
     */
    private JSONArray mColors;


    public PreparationOTSAdapter(Context context, List<OtsItem> mListPreparation, PreparationOTSAdapter.OnItemClickListener onItemListener, int activeStatus) {
        this.context = context;
        this.mObjects = mListPreparation;
        this.activeStatus = activeStatus;
        this.onItemClickListener = onItemListener;
        this.mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public PreparationOTSAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ots_preparation, parent, false);
        return new PreparationOTSAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.getBinding().setVariable(BR.item, getItem(i));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, i);

        // The whole styling block catches Exception, so a palette or cast failure only logs a
        // trace and leaves the rest of the row unstyled.
        try {
            // Repeats every six positions. This colour goes only to the color binding variable,
            // since the background below uses colorPrimary.
            String color = "#" + mColors.getJSONArray(0).getString(i % 6);
            mColors.getJSONArray(0).getString(i % 6);
            holder.getBinding().setVariable(BR.color, color);
            ListItemOtsPreparationBinding binding = (ListItemOtsPreparationBinding) holder.getBinding();
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            SystemUtility.setProgressColor(binding.progressBar,binding.progressView,  ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.colorPrimary_dark_15));
            // Nothing sets the block back to visible. That is harmless because activeStatus is the
            // same on every bind, so a recycled row never needs showing again.
            if(activeStatus != 1)
                binding.rlProgress.setVisibility(View.GONE);
            Drawable testDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_test, ContextCompat.getColor(context, R.color.colorWhite));
            Drawable conceptDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_concept, ContextCompat.getColor(context, R.color.colorWhite));
            binding.tvMockTest.setCompoundDrawablesWithIntrinsicBounds(testDrawable, null, null, null);
            // The mock-test and section-test labels are given the same Drawable instance.
            binding.tvSectionTest.setCompoundDrawablesWithIntrinsicBounds(testDrawable, null, null, null);
            binding.tvPrevPaper.setCompoundDrawablesWithIntrinsicBounds(conceptDrawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OtsItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes when items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    /**
     * The type parameter named OtsItem hides the model class. That is why the method spells out
     * the model's full name, so the listener receives the real model type.
     */
    public interface OnItemClickListener<OtsItem> {
        public void onItemClick(View view, int position, String s, com.syletor.ui.model.OtsItem preparationlist);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * executePendingBindings runs in the constructor, before onBindViewHolder has set any
         * variables.
         */
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
