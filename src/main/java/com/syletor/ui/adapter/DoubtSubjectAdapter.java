/*
 * Shows doubt subjects as chips whose icon is picked from the subject slug. A subject counts as
 * selected when its own flag is set or its id equals the id given to the constructor. Unselected
 * chips get the slug background colour and the background that each holder captured from its
 * layout when it was created. Selected chips get a drawable background instead. Text and icon tint
 * are white in both cases.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemDoubtSubjectBinding;
import com.syletor.ui.model.GroupSubject;
import com.syletor.utils.ColorUtility;

import java.util.List;

public class DoubtSubjectAdapter extends RecyclerView.Adapter<DoubtSubjectAdapter.MyViewHolder> {

    Context context;
    /**
     * Compared with each item's id on bind, so it must be non-null because equals is called on it.
     */
    String selectedDoubtSubjectID;
    List<GroupSubject> mObjects;
    private OnItemClickListener<GroupSubject> onItemClickListener;

    public DoubtSubjectAdapter(Context context, List<GroupSubject> items, OnItemClickListener<GroupSubject> itemOnItemClickListener,String selectedDoubtSubjectID) {
        this.context = context;
        mObjects = items;
        this.selectedDoubtSubjectID = selectedDoubtSubjectID;
        onItemClickListener = itemOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public DoubtSubjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_doubt_subject, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemDoubtSubjectBinding binding = (ListItemDoubtSubjectBinding) holder.getBinding();

        // The icon resource comes from ColorUtility based on the slug, so chips with the same slug
        // share an icon.
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));

        // The unselected branch runs only when the flag is false and the id differs; either one
        // alone gives the selected styling.
        if (!getItem(position).isSelected() && !selectedDoubtSubjectID.equals(getItem(position).getId())) {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            // Restores the background captured when the holder was created, because a reused
            // holder may still carry the selected drawable from an earlier bind.
            binding.rlQuiz.setBackground(holder.defaultQuizBackground);

            // Unselected chips get the slug's background colour for both setBackgroundGradient arguments,
            // with a corner radius of 50.
            binding.dataOuter.setBackgroundGradient(ColorUtility.getBackgroundColor(getItem(position).getSlug()), ColorUtility.getBackgroundColor(getItem(position).getSlug()));
            binding.dataOuter.setCornerRadius(50);
        } else {
            // Selected chips use the drawable named bg_subject_unselected; text colour and icon
            // tint are the same as in the other branch, so the background is what differs.
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_subject_unselected));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.white));

        }


    }

    public GroupSubject getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions;
        // onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        /**
         * Captured once in the constructor from the freshly inflated layout, before any bind
         * changes it.
         */
        Drawable defaultQuizBackground;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            // The cast relies on onCreateViewHolder always passing a ListItemDoubtSubjectBinding.
            defaultQuizBackground = ((ListItemDoubtSubjectBinding) viewDataBinding).rlQuiz.getBackground();

            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter named GroupSubject hides the model class, so the note parameter has
     * whatever type the listener is declared with.
     */
    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, GroupSubject note);
    }
}
