/*
 * Lists ResultSubject entries in list_item_live_result_topic rows, marking selected entries with a
 * highlighted background and a visible arrow. Selection is a flag on each ResultSubject:
 * setSelectedItem sets it for one matching entry, removeAllSelected clears it for all, and
 * onBindViewHolder renders it. Neither method notifies the adapter, so the caller must request a
 * rebind afterward.
 */
package com.syletor.ui.adapter;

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
import com.syletor.databinding.ListItemLiveResultTopicBinding;
import com.syletor.ui.model.ResultSubject;

import java.util.List;

public class LiveResultTopicAdapter extends RecyclerView.Adapter<LiveResultTopicAdapter.MyViewHolder> {
    List<ResultSubject> mObjects;
    Context context;
    private OnItemClickListener<ResultSubject> onItemClickListener;

    public LiveResultTopicAdapter(Context mContext, List<ResultSubject> mObject, OnItemClickListener<ResultSubject> onItemClickListener) {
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_live_result_topic, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemLiveResultTopicBinding itemBinding = ((ListItemLiveResultTopicBinding) holder.getBinding());

        // Both branches set the background and the arrow visibility, so a rebind after the flag
        // flips fully switches the row between the two looks.
        if (getItem(position).isSelected()) {
            itemBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_live_topic_background));
            itemBinding.icArrowImage.setVisibility(View.VISIBLE);
        } else {
            itemBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_live_none_topic_background));
            itemBinding.icArrowImage.setVisibility(View.GONE);
        }

    }

    public ResultSubject getItem(int position) {
        return mObjects.get(position);
    }


    /**
     * Matches through equals and flags the list's own element; other entries keep their flags, so
     * a single selection needs removeAllSelected to run first.
     */
    public void setSelectedItem(ResultSubject item) {
        if (mObjects.contains(item)) {
            ResultSubject mObject = mObjects.get(mObjects.indexOf(item));
            mObject.setSelected(true);
        }
    }


    public void removeAllSelected(){
        for (ResultSubject baseItem : mObjects) {
            baseItem.setSelected(false);
        }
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

    /**
     * The type parameter named ResultSubject hides the model class here, which is why the callback
     * names the model by its full package path.
     */
    public interface OnItemClickListener<ResultSubject> {
        void onSubjectTopicClick(View view, int position, com.syletor.ui.model.ResultSubject mobject);
    }
}
