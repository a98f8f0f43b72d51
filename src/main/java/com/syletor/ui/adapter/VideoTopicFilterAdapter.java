/*
 * Binds filter categories as selectable rows whose icon comes from ColorUtility by the category
 * slug. Selection is stored on the category objects: setSelectedItem marks one, removeAllSelected
 * clears all, and each bind reads isSelected to pick colours. Neither method notifies the adapter,
 * so a single choice needs removeAllSelected before setSelectedItem, and rows only redraw after
 * the adapter is notified.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemTopicVideoFilterBinding;
import com.syletor.ui.model.PlusVideoFilterCategory;
import com.syletor.utils.ColorUtility;

import java.util.List;

public class VideoTopicFilterAdapter extends RecyclerView.Adapter<VideoTopicFilterAdapter.MyViewHolder> {


    List<PlusVideoFilterCategory> mObjects;
    Context context;

    private OnItemClickListener<PlusVideoFilterCategory> onItemClickListener;


    public VideoTopicFilterAdapter(Context context, List<PlusVideoFilterCategory> mObjects, OnItemClickListener onItemClickListener) {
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

        ViewDataBinding binding = DataBindingUtil.
                inflate(LayoutInflater.
                        from(parent.getContext()), R.layout.list_item_topic_video_filter, parent, false);


        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        final ListItemTopicVideoFilterBinding binding = (ListItemTopicVideoFilterBinding) holder.getBinding();

        // The icon is chosen by slug on every bind, before the selection styling below.
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));
        // Selected rows get a blue-grey background, a blue-grey multiply filter on the icon and
        // transparent text; unselected rows get accent text, no filter and a transparent
        // background. Both branches set all three, so recycled views carry nothing over.
        if (getItem(position).isSelected()) {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.color_transparent));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.ci_md_blue_grey), PorterDuff.Mode.MULTIPLY);
            binding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context, R.color.ci_md_blue_grey));
        } else {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorBaseAccent));
            binding.ivLogo.clearColorFilter();
            binding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
        }


    }

    public PlusVideoFilterCategory getItem(int position) {
        return mObjects.get(position);
    }


    /**
     * Matches by equals; only the first equal entry found by indexOf is marked, other entries keep
     * their flags, and a category not in the list is ignored.
     */
    public void setSelectedItem(PlusVideoFilterCategory plusVideoFilterCategory) {
        if (mObjects.contains(plusVideoFilterCategory)) {

            int pos = mObjects.indexOf(plusVideoFilterCategory);
            mObjects.get(pos).setSelected(true);
        }
    }


    /**
     * Clears the flag on every category without notifying the adapter.
     */
    public void removeAllSelected() {

        for (
                PlusVideoFilterCategory category : mObjects) {
            category.setSelected(false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }


    /**
     * The type parameter hides the model class inside this interface; the callback is named
     * onItemClickFilter.
     */
    public interface OnItemClickListener<PlusVideoFilterCategory> {
        void onItemClickFilter(View view, int position, PlusVideoFilterCategory obj);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            viewDataBinding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
