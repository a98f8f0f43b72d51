/*
 * Shows a grid or list of numbered question cells. The cell at currentSelected is marked as
 * current, and each cell is told whether the host screen is the daily solution screen. Labels are
 * 1-based while positions are 0-based. The current cell and the screen are fixed when the adapter
 * is built.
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
import com.syletor.databinding.ListItemExtraQuestionBinding;
import com.syletor.ui.activities.DailySolutionActivity;
import com.syletor.ui.model.QuestionItem;

import java.util.List;

public class ExtraQuestionIndexAdapter extends RecyclerView.Adapter<ExtraQuestionIndexAdapter.MyViewHolder> {
    Context context;
    List<QuestionItem> mObjects;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    /**
     * A 0-based position compared with each row; there is no setter, so moving the highlight needs
     * a new adapter.
     */
    private int currentSelected;
    /**
     * Compared with DailySolutionActivity's simple class name on each bind, so it must be
     * non-null.
     */
    private String fromScreen;

    public ExtraQuestionIndexAdapter(Context context, List<QuestionItem> items, OnItemClickListener<QuestionItem> itemOnItemClickListener, int
            currentSelected, String fromScreen) {
        this.context = context;
        mObjects = items;
        this.fromScreen = fromScreen;
        onItemClickListener = itemOnItemClickListener;
        this.currentSelected = currentSelected;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_extra_question, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        // Example: currentSelected 2 makes the third cell, labelled "3", the only one with
        // isCurrent true.
        holder.getBinding().setVariable(BR.isCurrent, position == currentSelected);
        // Both branches set fromSolution so a reused holder never keeps a value from an earlier
        // bind.
        if (fromScreen.equals(DailySolutionActivity.class.getSimpleName()))
            holder.getBinding().setVariable(BR.fromSolution, true);
        else
            holder.getBinding().setVariable(BR.fromSolution, false);
        ListItemExtraQuestionBinding binding = (ListItemExtraQuestionBinding) holder.getBinding();

        // Evaluated left to right, so position 4 gives 4 + 1 = 5, which then becomes the string
        // "5".
        binding.tvNum.setText(position + 1 + "");

    }

    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so every row gets its own holder.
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

    /**
     * The type parameter hides the model class, so the method names the model by its full package
     * to take the real QuestionItem.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View view, int position, com.syletor.ui.model.QuestionItem note);
    }

}
