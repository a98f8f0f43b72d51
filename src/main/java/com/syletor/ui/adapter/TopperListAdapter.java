/*
 * Shows a ranked list of TopperData rows, setting the item and position as binding variables and
 * writing a white rank number into the logo view. A JSON array is loaded from assets once in the
 * constructor and indexed per row by position. The holder type comes from VideoTopicAdapter, and
 * the bound binding is cast to ListItemTopperBinding.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemTopperBinding;
import com.syletor.ui.model.TopperData;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class TopperListAdapter extends RecyclerView.Adapter<VideoTopicAdapter.MyViewHolder> {
    Context context;
    List<TopperData> mObjects;
    private JSONArray mColors;

    public TopperListAdapter(Context context, List<TopperData> mObjects) {
        this.context = context;
        this.mObjects = mObjects;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public VideoTopicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_topper, parent, false);
        return new VideoTopicAdapter.MyViewHolder(binding);
    }

    /**
     * SetTextI18n is suppressed because the rank is a concatenated number string.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VideoTopicAdapter.MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);
        ListItemTopperBinding binding = (ListItemTopperBinding) holder.getBinding();

        try {

            // The index cycles through ten entries: position 13 reads entry 3. If this lookup
            // throws, the catch also skips the rank text below.
            String color = mColors.getJSONArray(0).getString(position % 10);

            // Rank is one-based: position 0 shows "1". setTextSize with a bare number uses scaled
            // pixels.
            binding.logo.setText((position + 1) + "");
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.logo.setTextSize(22);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public TopperData getItem(int position) {
        return mObjects.get(position);
    }
}
