/*
 * Shows a row per MockTestSubject, highlighting any row whose selected flag is set with blue bold
 * text and a visible indicator view, and drawing the others in the hint colour. Selection lives on
 * the model items. Callers clear it with removeAllSelected and mark one with setSelectedItem, then
 * must notify the adapter themselves, since neither method does. getSelectedItemIndex reads the
 * flags back as a position.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemTestSubjectBinding;
import com.syletor.ui.model.MockTestSubject;
import com.syletor.ui.model.QuestionItem;

import java.util.List;

public class TestSubjectAdapter extends RecyclerView.Adapter<TestSubjectAdapter.MyViewHolder> {
    Context context;
    List<MockTestSubject> mObjects;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    private boolean showDescText = true;

    public TestSubjectAdapter(Context context, List<MockTestSubject> mObjects, OnItemClickListener onItemClickListener) {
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test_subject, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemTestSubjectBinding binding = (ListItemTestSubjectBinding) holder.getBinding();

        // Both branches set colour, typeface and visibility so a reused holder never keeps the
        // look of a previously selected row.
        if (getItem(position).isSelected()) {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.blue));
            binding.tvQuizname.setTypeface(null, Typeface.BOLD);
            binding.view.setVisibility(View.VISIBLE);

        } else {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorTextHint));
            binding.tvQuizname.setTypeface(null, Typeface.NORMAL);
            binding.view.setVisibility(View.GONE);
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

    public MockTestSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Scans the whole list without stopping, so the last selected item wins if several are
     * flagged. It returns 0 when none is, the same as when the first item is selected. Example:
     * flags false, true, true give 2.
     */
    public int getSelectedItemIndex() {
        int index = 0;
        for (MockTestSubject item : mObjects) {
            if (item.isSelected()) {
                index = mObjects.indexOf(item);
            }
        }
        return index;
    }

    /**
     * Uses equals through contains and indexOf; an item not in the list is ignored. Other items
     * keep their flags, so call removeAllSelected first for a single selection.
     */
    public void setSelectedItem(MockTestSubject item) {
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (MockTestSubject m : mObjects) {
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
     * The type parameter is named MockTestSubject, so inside this interface that name means the
     * generic type, not the model class.
     */
    public interface OnItemClickListener<MockTestSubject> {
        void onSubjectClick(View view, int pos, MockTestSubject item);
    }
}
