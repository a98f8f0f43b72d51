/*
 * Lists the videos that can be played, one list_item_play_video row per VideoItem. Each row passes
 * its item, click listener and position to the layout and shows a two-digit serial number. A row's
 * playing label is visible only when its getDlbVTitleH text matches the static
 * VideoFragment.video_name, ignoring case. So the highlight follows that shared field and changes
 * only when rows are rebound.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemPlayVideoBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.ui.fragments.VideoFragment;
import com.syletor.ui.model.VideoItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class PlayVideoAdapter extends RecyclerView.Adapter<PlayVideoAdapter.MyViewHolder> {

    private OnItemClickListener<VideoItem> onItemClickListener;
    List<VideoItem> mObjects;
    Context context;
    private JSONArray mColors;

    public PlayVideoAdapter(Context mActivity, List<VideoItem> videoItems, final OnItemClickListener clickListener, int pos, String fgl_id, RecyclerView rv, String from, int type) {
        context = mActivity;

        mObjects = videoItems;
        onItemClickListener = clickListener;
        // The colour table is loaded from an asset once, when the adapter is built.
        mColors = SystemUtility.loadJSONFromAsset(mActivity);
        new DatabaseHandler(mActivity);

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_play_video, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Item, listener and position go to the layout as binding variables before the styling in
        // the try block.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.click, onItemClickListener);
        holder.getBinding().setVariable(BR.position1, position);
        ListItemPlayVideoBinding mBinding = (ListItemPlayVideoBinding) holder.getBinding();
        try {
            mColors.getJSONArray(0).getString(position % 10);
            mBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Serials start at one; positions 0 to 8 get a leading zero, so position 0 shows "01"
            // and position 9 shows "10".
            mBinding.logo.setText("" + (position + 1));
            mBinding.logo.setTextColor(ContextCompat.getColor(context, R.color.testname));
            if (position < 9)
                mBinding.logo.setText("0" + (position + 1) + "");

            // Marks the row whose title equals the shared current video name. After that name
            // changes, a row updates only when it is rebound, for example through
            // notifyDataSetChanged.
            if(VideoFragment.video_name.equalsIgnoreCase(getItem(position).getDlbVTitleH())){
                mBinding.playText.setVisibility(View.VISIBLE);
            } else {
                mBinding.playText.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Failures are only logged; the binding variables set above remain on the row.
            e.printStackTrace();
        }


    }


    /**
     * There is no bounds check, so position must lie between 0 and size - 1.
     */
    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position, and its playing label is recomputed on each bind.
        return position;
    }


    /**
     * Inside this interface the type parameter named VideoItem hides the model class, so the
     * videoItem argument has whatever type the listener is given. The adapter's field fills that
     * in with the model class.
     */
    public interface OnItemClickListener<VideoItem> {
        void onItemClick(View view, int pos, VideoItem videoItem);

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before any variable is set in
            // onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
