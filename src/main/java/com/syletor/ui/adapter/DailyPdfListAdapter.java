/*
 * Lists daily PDF entries as data-bound rows, with a trailing footer that exists only while
 * showFooter is true. Each entry row binds the item, listener and position, then paints two
 * layouts with the same orange gradient and fixed corner radii. addFooter and removeFooter toggle
 * the flag and refresh the whole list, so the item count grows or shrinks by one.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemPdfDetailBinding;
import com.syletor.ui.model.DailyPdfDetailModel;

import java.util.ArrayList;

public class DailyPdfListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Public, and read by getItemCount and getItemViewType, so a direct change needs a notify call
     * to take effect.
     */
    public boolean showFooter = false;
    Context context;
    ArrayList<DailyPdfDetailModel.ListItem> mObjects;
    OnItemClickListener onItemClickListener;

    public DailyPdfListAdapter(Context context, ArrayList<DailyPdfDetailModel.ListItem> questionList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = questionList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            // The footer adds one slot after the entries: 6 entries with the footer on gives 7
            // rows.
            return mObjects.size() + 1;
        }
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the list is the footer, and only while the flag is on.
        return (position >= mObjects.size() && showFooter) ? 2 : 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_pdf_detail, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (getItemViewType(position) == 1) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.getBinding().setVariable(BR.item, getItem(position));
            myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            myViewHolder.getBinding().setVariable(BR.index, position);

            ListItemPdfDetailBinding binding = (ListItemPdfDetailBinding) myViewHolder.getBinding();

            // The gradient and radii are reapplied on every bind, so reused rows always get the
            // same styling. The icon layout's radius of 100 is twice the card's radius of 50.
            binding.pdfLayout.setBackgroundGradient(context.getResources().getColor(R.color.orange_2), context.getResources().getColor(R.color.orange_3));
            binding.pdfLayout.setCornerRadius(50);

            binding.iconLayout.setBackgroundGradient(context.getResources().getColor(R.color.orange_2), context.getResources().getColor(R.color.orange_3));
            binding.iconLayout.setCornerRadius(100);

        }


    }


    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public DailyPdfDetailModel.ListItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * Click callback delivering the clicked view, its position and the tapped entry.
     */
    public interface OnItemClickListener {
        void onEducatorClick(View v, int position, DailyPdfDetailModel.ListItem mViewTestList);

    }


}
