/*
 * Lists QuestionItems as index entries, passing each item, the click listener and its position to
 * the list_item_sol_index layout, which does all rendering and click wiring through binding.
 * Selection is kept as a flag on the items themselves: removeAllSelected clears it on every item
 * and setSelectedItem sets it on one. Neither method refreshes the list, so the caller must notify
 * the adapter after changing selection.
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
import com.syletor.ui.model.QuestionItem;

import java.util.List;

public class TestSolutionIndexAdapter extends RecyclerView.Adapter<TestSolutionIndexAdapter.MyViewHolder> {
    Context context;
    List<QuestionItem> mObjects;
    private OnItemClickListener<QuestionItem> onItemClickListener;

    public TestSolutionIndexAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener) {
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sol_index, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only binding variables are set here; how selection shows depends entirely on the
        // layout's expressions reading the item.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * contains and indexOf compare with equals, so the flag is set on the first list element equal
     * to the argument, and nothing happens when none is.
     */
    public void setSelectedItem(QuestionItem item) {
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (QuestionItem m : mObjects) {
            m.setSelected(false);
        }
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

    /**
     * The type parameter hides the model class name, so the item parameter is written with its
     * full package path.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onTabClick(View view, int pos, com.syletor.ui.model.QuestionItem item);
    }
}
