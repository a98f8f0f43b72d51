/*
 * Binds QuestionItems into list_item_test_index tabs, each with the listener and its zero-based
 * position, and lets callers mark which question is selected. The selected flag lives on the
 * QuestionItem objects in the shared list, so it survives rebinding. Neither selection method
 * notifies the adapter: to move the highlight a caller clears with removeAllSelected, marks with
 * setSelectedItem, and then calls a notify method itself.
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

public class TestIndexAdapter extends RecyclerView.Adapter<TestIndexAdapter.MyViewHolder>
{
    List<QuestionItem> mObjects;
    Context context;
    private OnItemClickListener<QuestionItem> onItemClickListener;


    /**
     * Looks the item up with QuestionItem.equals through contains and indexOf, so only the first
     * equal item is marked; an item not in the list is ignored.
     */
    public void setSelectedItem(QuestionItem questionItem)
    {
        if (mObjects.contains(questionItem))
        {
            mObjects.get(mObjects.indexOf(questionItem)).setSelected(true);
        }
    }

    /**
     * Clears the flag on every item; the views keep their old look until the caller refreshes
     * them.
     */
    public void removeAllSelected()
    {
        for (QuestionItem questionItem : mObjects)
        {
            questionItem.setSelected(false);
        }
    }

    public TestIndexAdapter(Context context, List<QuestionItem> objects, OnItemClickListener onItemClickListener)
    {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount()
    {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // creates our new view
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_test_index, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // binds the data to view element
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // The zero-based position is bound as BR.index.
        holder.getBinding().setVariable(BR.index, position);
    }

    public QuestionItem getItem(int position)
    {
        return mObjects.get(position);
    }

    /**
     * onTabClick receives the clicked QuestionItem and its position.
     */
    public interface OnItemClickListener<T>
    {
        void onTabClick(View view, int position, QuestionItem obj);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Runs any bindings pending at creation, before onBindViewHolder sets the variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }
    }
}
