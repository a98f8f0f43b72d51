/*
 * Displays TopicDetailReport entries in list_item_live_result_topic_detail rows, passing each
 * entry, the click listener and the position into the layout as data-binding variables. The row's
 * content and click wiring come from the layout's bindings. The adapter sets no view properties
 * itself and keeps no selection state.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemLiveResultTopicDetailBinding;
import com.syletor.ui.model.TopicDetailReport;

import java.util.List;

public class LiveTopicDetailAdapter extends RecyclerView.Adapter<LiveTopicDetailAdapter.MyViewHolder> {
    List<TopicDetailReport> mObjects;
    Context context;
    private OnItemClickListener<TopicDetailReport> onItemClickListener;

    public LiveTopicDetailAdapter(Context mContext, List<TopicDetailReport> mObject, OnItemClickListener<TopicDetailReport> onItemClickListener) {
        this.context = mContext;
        this.mObjects = mObject;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_live_result_topic_detail, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemLiveResultTopicDetailBinding itemBinding = ((ListItemLiveResultTopicDetailBinding) holder.getBinding());
    }

    public TopicDetailReport getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Flushes pending bindings right after inflation, before onBindViewHolder has set any
         * variable.
         */
        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            viewDataBinding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }

    /**
     * The type parameter named TopicDetailReport hides the model class, so the callback names the
     * model by its full package path.
     */
    public interface OnItemClickListener<TopicDetailReport> {
        void onTopicDetailClick(View view, int position, com.syletor.ui.model.TopicDetailReport mobject);
    }
}
