/*
 * Binds topic rows that show a two-digit number, three tinted icons beside the video, concept and
 * test labels, and a colour picked from a ten-entry palette by position. The palette is read from
 * an asset once in the constructor; each bind picks an entry and hands it to the layout as the
 * color variable. Clicks reach a listener that also receives an int type argument.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.syletor.databinding.ListItemVideoTopicBinding;
import com.syletor.ui.model.TopicItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class VideoTopicAdapter extends RecyclerView.Adapter<VideoTopicAdapter.MyViewHolder> {

    Context context;

    private OnItemClickListener<Object> onItemClickListener;


    List<TopicItem> mObjects;

    /**
     * Loaded once; only its first inner array is read.
     */
    private JSONArray mColors;


    public VideoTopicAdapter(Context context, List<TopicItem> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        mColors = SystemUtility.loadJSONFromAsset(this.context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.
                inflate(LayoutInflater.
                        from(parent.getContext()), R.layout.list_item_video_topic, parent, false);


        return new MyViewHolder(binding);
    }

    /**
     * All styling sits in one try block, so a bad palette entry or colour string is printed and
     * the row keeps the text and icons set before the failure.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        final ListItemVideoTopicBinding binding = (ListItemVideoTopicBinding) holder.getBinding();

        try {
            // The entry index is position modulo 10, so row 13 uses entry 3 and the colours repeat
            // every ten rows.
            String colorCode = "#" + mColors.getJSONArray(0).getString((position) % 10);
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));


            // Rows 0 to 8 are padded to 01 to 09; from row 9 the number is used as is, so row 9
            // shows 10.
            binding.logo.setText((position + 1) + "");

            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (position < 9) {
                binding.logo.setText("0" + (position + 1));
            }

            // All three icons are tinted with the primary colour and placed on the left of their
            // labels.
            Drawable video_d = SystemUtility.DrawableChange(context, R.drawable.ic_play_topic, ContextCompat.getColor(context, R.color.colorPrimary));
            Drawable test_d = SystemUtility.DrawableChange(context, R.drawable.ic_test_topic, ContextCompat.getColor(context, R.color.colorPrimary));
            Drawable concept_d = SystemUtility.DrawableChange(context, R.drawable.ic_concept_topic, ContextCompat.getColor(context, R.color.colorPrimary));

            binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(video_d, null, null, null);
            binding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(concept_d, null, null, null);
            binding.tvTest.setCompoundDrawablesWithIntrinsicBounds(test_d, null, null, null);


            // Set after the icons, so a parse failure here leaves the icons in place but no colour
            // set for this bind.
            holder.getBinding().setVariable(BR.color, Color.parseColor(colorCode));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The type parameter hides the model class inside the interface, which is why the method names
     * the model by its full name.
     */
    public interface OnItemClickListener<TopicItem> {
        void onItemClick(View view, int position, com.syletor.ui.model.TopicItem obj, int type);
    }

    public TopicItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            // Runs pending bindings once at creation, before any variable has been set.
            viewDataBinding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
