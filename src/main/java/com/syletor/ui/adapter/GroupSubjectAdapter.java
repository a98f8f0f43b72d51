/*
 * Shows a list of GroupSubject items in data-bound list_item_subject rows, styling each row by its
 * selection flag and slug. Selection lives on the GroupSubject objects themselves: setSelectedItem
 * and removeAllSelected change the flags, getSelectedItems reads them back, and onBindViewHolder
 * turns them into colors. None of the selection methods notify the adapter, so the list shows a
 * change only after the caller triggers a rebind.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemSubjectBinding;
import com.syletor.ui.model.GroupSubject;
import com.syletor.utils.ColorUtility;

import java.util.ArrayList;
import java.util.List;

public class GroupSubjectAdapter extends RecyclerView.Adapter<GroupSubjectAdapter.MyViewHolder> {
    /**
     * The caller's list, held by reference and not copied, so changes the caller makes to it
     * appear here after a notify call.
     */
    List<GroupSubject> mObjects;
    Context context;
    private OnItemClickListener<GroupSubject> onItemClickListener;

    public GroupSubjectAdapter(Context mContext, List<GroupSubject> mObject, OnItemClickListener<GroupSubject> onItemClickListener) {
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_subject, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemSubjectBinding quizListItemBinding = ((ListItemSubjectBinding) holder.getBinding());

        quizListItemBinding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));

        // Both branches set the background, text color and icon tint, so a rebind after the flag
        // flips fully restyles the row: selected uses the selected_suject_bg drawable with white
        // text and icon, unselected uses grey_70 text and icon over a background color chosen by
        // slug.
        if (getItem(position).isSelected()) {
            quizListItemBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_suject_bg));
            quizListItemBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.white));
            quizListItemBinding.ivLogo.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        } else {
            quizListItemBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.grey_70));
            quizListItemBinding.ivLogo.setColorFilter(context.getResources().getColor(R.color.grey_70), PorterDuff.Mode.MULTIPLY);
            quizListItemBinding.rlQuiz.setBackgroundColor(ColorUtility.getBackgroundColor(getItem(position).getSlug()));
        }

    }

    public GroupSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Returns a new list of every selected item in list order, empty when none is selected; it can
     * hold several items because setSelectedItem never clears the others.
     */
    public List<GroupSubject> getSelectedItems() {
        List<GroupSubject> mAssignData = new ArrayList<>();
        for (GroupSubject mainGroupSubject : mObjects) {
            if (mainGroupSubject.isSelected()) {
                mAssignData.add(mainGroupSubject);
            }
        }
        return mAssignData;
    }

    /**
     * Finds the match through equals via contains and indexOf and sets the flag on the list's own
     * element, not on the argument; an item not in the list is ignored.
     */
    public void setSelectedItem(GroupSubject item) {
        if (mObjects.contains(item)) {
            GroupSubject mObject = mObjects.get(mObjects.indexOf(item));
            mObject.setSelected(true);
        }
    }


    public void removeAllSelected(){
        for (GroupSubject mainGroupSubject : mObjects) {
            mainGroupSubject.setSelected(false);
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
     * The type parameter named GroupSubject hides the model class inside this interface, so
     * mobject is whatever type the listener is declared with.
     */
    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, GroupSubject mobject);
    }
}
