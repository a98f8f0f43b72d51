/*
 * Lists exams as cards whose arrow and title strip are tinted from a colour palette loaded from an
 * asset when the adapter is built. Colours cycle through six entries by position. Of the two
 * constructors, only the first takes a click listener; the second leaves it null, and that null is
 * still bound to the layout. On bind, an exam whose id matches the stored selected exam gets its
 * selected flag set. setSelectedItem and removeAllSelected change flags on the model objects
 * without notifying, so the caller must refresh the list.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemSelectExamFilterBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.GroupExam;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ExamSelectAdapter extends RecyclerView.Adapter<ExamSelectAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Set only by the second constructor.
     */
    String screen;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, GroupExam groupExam);

    }

    Context context;
    List<GroupExam> mObjects;
    /**
     * The first inner array supplies row colours as hex strings without the leading '#'.
     */
    private JSONArray mColors;

    public ExamSelectAdapter(Context context, List<GroupExam> items, OnItemClickListener itemOnItemClickListener) {
        // The palette is loaded once per adapter, not on each bind.
        this.mColors = SystemUtility.loadJSONFromOTSAsset(context);

        this.onItemClickListener = itemOnItemClickListener;
        this.context = context;
        mObjects = items;
    }

    /**
     * With no listener given, onItemClickListener stays null and is bound to each row as null.
     */
    public ExamSelectAdapter(Context context, List<GroupExam> items, String screen) {
        this.screen = screen;
        this.mColors = SystemUtility.loadJSONFromOTSAsset(context);
        this.context = context;
        mObjects = items;
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position, List<Object> payloads) {
        // The default implementation calls the two-argument onBindViewHolder, so payloads are
        // ignored and rows always fully rebind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewRecycled( MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView( MyViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewDetachedFromWindow( MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void unregisterAdapterDataObserver( RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView( RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so all rows share one view type and holders are reused across
        // positions.
        return super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_select_exam_filter, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);


        // Holders are recyclable by default; this keeps them so on every bind.
        holder.setIsRecyclable(true);
        ListItemSelectExamFilterBinding binding = (ListItemSelectExamFilterBinding) holder.getBinding();


        // The states are paired by index with thumbColors: not checked (negative attribute) maps
        // to rgb(226,226,226) and checked maps to rgb(6,158,227).
        int states[][] = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},

        };
        int thumbColors[] = new int[]{
                Color.rgb(226, 226, 226),
                Color.rgb(6, 158, 227),

        };
        ColorStateList thumbStates = new ColorStateList(states, thumbColors);
        // Only sets the flag to true and never clears it, so the stored exam is marked selected
        // again on each bind, even after removeAllSelected. It requires the stored exam id to be
        // non-null.
        if(AppPreferenceManager.getSelectedExam(context).equalsIgnoreCase(getItem(position).getDlbXmId()))
        {
            getItem(position).setSelected(true);
        }


        String color = null;

        // Cycle through the first six colours of the asset palette
        try {
            // Example: position 8 gives 8 % 6 = 2, so the row uses the third entry of the first
            // palette array with "#" in front of it.
            color = "#" + mColors.getJSONArray(0).getString(position % 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        // The arrow and both ends of the title gradient use the same colour, so the title strip is
        // a flat fill.
        binding.forwordArrow.setColorFilter(Color.parseColor(color));

        binding.titleOuter.setBackgroundGradient(Color.parseColor(color), Color.parseColor(color));
        binding.titleOuter.setCornerRadius(50);
        // The data area uses the same orange_2 to orange_3 gradient for every row, whatever its
        // position.
        binding.dataOuter.setBackgroundGradient(context.getResources().getColor(R.color.orange_2), context.getResources().getColor(R.color.orange_3));
        binding.dataOuter.setCornerRadius(50);

    }

    public GroupExam getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Finds the item through GroupExam equality and marks the first match only; it does not notify
     * the adapter.
     */
    public void setSelectedItem(GroupExam examItem) {
        if (mObjects.contains(examItem)) {
            getItem(mObjects.indexOf(examItem)).setSelected(true);
        }
    }

    /**
     * Clears every flag without notifying; matching items are flagged again at their next bind.
     */
    public void removeAllSelected() {
        for (GroupExam examItem : mObjects) {
            examItem.setSelected(false);
        }
    }

    @Override
    public long getItemId(int position) {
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
