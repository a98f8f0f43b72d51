/*
 * Shows groups as checkable rows for choosing the group for test series. Each row's check state,
 * background and text colour follow the model's selected flag. Binding also sets that flag when
 * the group id matches the stored preference. There is no click listener here; selection changes
 * go through setSelectedItem and removeAllSelected, which change flags without notifying the
 * adapter.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemSelectGroupFilterBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.GroupList;

import java.util.List;

public class GroupSelectAdapter extends RecyclerView.Adapter<GroupSelectAdapter.MyViewHolder> {

    Context context;
    List<GroupList> mObjects;

    public GroupSelectAdapter(Context context, List<GroupList> items) {
        this.context = context;
        mObjects = items;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_select_group_filter, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);


        ListItemSelectGroupFilterBinding binding = (ListItemSelectGroupFilterBinding) holder.getBinding();


        // The states are paired by index with thumbColors: not checked maps to rgb(226,226,226)
        // and checked maps to rgb(6,158,227).
        int colors[][] = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},

        };
        int thumbColors[] = new int[]{
                Color.rgb(226, 226, 226),
                Color.rgb(6, 158, 227),

        };
        ColorStateList thumbStates = new ColorStateList(colors, thumbColors);
        // The checkbox tint is rebuilt and applied on every bind.
        binding.selectedExamCB.setSupportButtonTintList(thumbStates);
        // Only sets the flag to true and never clears it. Example: after removeAllSelected, the
        // stored group is checked again the next time its row binds.
        if(AppPreferenceManager.getSelectedGroupForTestSeries(context).equalsIgnoreCase(getItem(position).getDlbGrpId()))
        {
            getItem(position).setSelected(true);
        }
        // Both branches set the checkbox, background and text colour, because reused holders would
        // otherwise keep another row's state.
        if (getItem(position).isSelected()) {
            binding.selectedExamCB.setChecked(true);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_group_selected));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.blue));
        } else {
            binding.selectedExamCB.setChecked(false);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_group_unselected));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.black));
        }


    }

    public GroupList getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Marks only the first equal item found by indexOf; the change shows only after the caller
     * refreshes.
     */
    public void setSelectedItem(GroupList groupList) {
        if (mObjects.contains(groupList))
            getItem(mObjects.indexOf(groupList)).setSelected(true);
    }

    /**
     * Clears every flag in place without notifying the adapter.
     */
    public void removeAllSelected() {
        for (GroupList groupList : mObjects)
            groupList.setSelected(false);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so no holder is shared between positions.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            this.binding = viewDataBinding;

            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
