/*
 * Binds each TestCreditItem, the click listener and its zero-based position into
 * list_item_test_credit, leaving the row's look to the layout. The list is held as passed in, so
 * the caller's later changes show after a notify call.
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
import com.syletor.ui.model.ArticleTeacherData;
import com.syletor.ui.model.TestCreditItem;

import java.util.List;

/**
 * All display logic lives in the layout through the bound variables: the item, the listener and
 * the position.
 */
public class TestCreditAdapter extends RecyclerView.Adapter<TestCreditAdapter.MyViewHolder>
{
    List<TestCreditItem> mObjects;
    Context context;
    /**
     * Declared with ArticleTeacherData, while the callback itself always takes a TestCreditItem
     * whatever T is.
     */
    private OnItemClickListener<ArticleTeacherData> onItemClickListener;

    public TestCreditAdapter(Context context, List<TestCreditItem> objects, OnItemClickListener onItemClickListener)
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_test_credit, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // binds the data to view element
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // Bound without offset, so the first row gets 0.
        holder.getBinding().setVariable(BR.index, position);

    }

    public TestCreditItem getItem(int position)
    {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<T>
    {
        void onItemClick(View view, int position, TestCreditItem obj);
    }

    @Override
    public long getItemId(int position)
    {
        // Each id equals its position.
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
