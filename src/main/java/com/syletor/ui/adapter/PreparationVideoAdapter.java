/*
 * Shows a list of VideoPreparationItem rows through data binding. Each row uses fixed theme
 * colours, a logo chosen from the item's slug through ColorUtility.getDrawable, and white-tinted
 * icons on the video, concept and test labels. No palette is loaded and there is no try block, so
 * any exception from the styling calls propagates out of onBindViewHolder. activeStatus is fixed
 * at construction and hides the progress block in every row when it is not 1.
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
import com.syletor.databinding.ListItemVideoPreparationBinding;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.utils.ColorUtility;
import com.syletor.utils.SystemUtility;

import java.util.List;

public class PreparationVideoAdapter extends RecyclerView.Adapter<PreparationVideoAdapter.MyViewHolder> {
    Context context;
    /**
     * Read on every bind; only the value 1 keeps rlProgress visible.
     */
    int activeStatus;
    List<VideoPreparationItem> mObjects;
    private PreparationVideoAdapter.OnItemClickListener<VideoPreparationItem> onItemClickListener;

    public PreparationVideoAdapter(Context context, List<VideoPreparationItem> mListPreparation, PreparationVideoAdapter.OnItemClickListener onItemListener, int activeStatus) {
        this.context = context;
        this.mObjects = mListPreparation;
        this.activeStatus = activeStatus;
        this.onItemClickListener = onItemListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public PreparationVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video_preparation, parent, false);
        return new PreparationVideoAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.getBinding().setVariable(BR.item, getItem(i));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, i);
        ListItemVideoPreparationBinding binding = (ListItemVideoPreparationBinding) holder.getBinding();
        binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // The resource id comes from the item's slug through ColorUtility.getDrawable. It is set
        // again on every bind, so a recycled row always shows its current item's logo.
        binding.logo.setImageResource(ColorUtility.getDrawable((getItem(i).getDlbCSlug())));
        SystemUtility.setProgressColor(binding.progressBar, binding.progressView, ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.colorPrimary_dark_15));
        // There is no else branch. Since activeStatus is the same for every bind, a recycled row
        // never has to be made visible again.
        if (activeStatus != 1)
            binding.rlProgress.setVisibility(View.GONE);

        // Each icon is tinted white separately, so each label gets its own Drawable.
        Drawable videoDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_video, ContextCompat.getColor(context, R.color.colorWhite));
        Drawable testDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_test, ContextCompat.getColor(context, R.color.colorWhite));
        Drawable conceptDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_concept, ContextCompat.getColor(context, R.color.colorWhite));

        binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(videoDrawable, null, null, null);

        binding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(conceptDrawable, null, null, null);

        binding.tvTest.setCompoundDrawablesWithIntrinsicBounds(testDrawable, null, null, null);
    }

    public VideoPreparationItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }

    /**
     * The type parameter named VideoPreparationItem hides the model, so the method names it by its
     * full name. Unlike the other adapters' listeners, it takes no String argument.
     */
    public interface OnItemClickListener<VideoPreparationItem> {
        public void onItemClick(View view, int position, com.syletor.ui.model.VideoPreparationItem preparationlist);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * executePendingBindings runs at construction, before any variable is set in
         * onBindViewHolder.
         */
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
