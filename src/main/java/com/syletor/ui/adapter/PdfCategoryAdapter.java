/*
 * Lists PDF categories and can add one footer row after them. The showFooter flag adds one to the
 * row count, getItemViewType marks the position just past the list as the footer, and
 * onCreateViewHolder inflates the footer or the category layout to match. addFooter and
 * removeFooter switch the flag and refresh the whole list. Category rows get their item, listener
 * and index as binding variables, plus gradient backgrounds with rounded corners on two
 * containers. The footer row is inflated but never bound.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemPdfCategoryBinding;
import com.syletor.ui.model.DailyPDFModel;

import java.util.ArrayList;

public class PdfCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_FOOTER = 2;
    /**
     * Starts false, so the footer appears only after addFooter is called.
     */
    public boolean showFooter = false;
    OnItemClickListener onItemClickListener;
    Context context;
    ArrayList<DailyPDFModel.Listdata> mObjects;

    public PdfCategoryAdapter(Context mActivity, ArrayList<DailyPDFModel.Listdata> list, final OnItemClickListener listener) {
        context = mActivity;
        mObjects = list;
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With the footer on, the count is size + 1: five items give six rows, and the footer sits
        // at position 5.
        if (showFooter) {
            return mObjects.size() + 1;
        } else {
            return mObjects.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the list are normal rows. The position past the end is the footer only
        // while showFooter is true; otherwise it falls back to the normal type.
        if (position < mObjects.size()) {
            return ITEM_TYPE_NORMAL;
        } else if (showFooter) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than the two constants, and getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        ViewDataBinding binding;
        if (viewType == ITEM_TYPE_NORMAL) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_pdf_category, parent, false);
            viewHolder = new MyViewHolder(binding);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            // The footer reuses the same holder class, so both row kinds hold a data binding.
            viewHolder = new MyViewHolder(binding);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The type is worked out again from the position, so the footer at position size is
        // skipped and getItem is never called past the end of the list.
        if (getItemViewType(position) == ITEM_TYPE_NORMAL) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.getBinding().setVariable(BR.item, getItem(position));
            viewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            viewHolder.getBinding().setVariable(BR.index, position);

            ListItemPdfCategoryBinding bindings = (ListItemPdfCategoryBinding) viewHolder.getBinding();
            // Both containers use the same grey-to-focus gradient; the icon gets a larger corner
            // radius than the row.
            bindings.pdfLayout.setBackgroundGradient(context.getResources().getColor(R.color.grey_btn_color), context.getResources().getColor(R.color.segment_tab_color_focus));
            bindings.pdfLayout.setCornerRadius(50);
            bindings.iconLayout.setBackgroundGradient(context.getResources().getColor(R.color.grey_btn_color), context.getResources().getColor(R.color.segment_tab_color_focus));
            bindings.iconLayout.setCornerRadius(100);

        }
    }


    public void removeFooter() {
        this.showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        this.showFooter = true;
        notifyDataSetChanged();
    }


    /**
     * Valid only for positions below the list size, never for the footer position.
     */
    public DailyPDFModel.Listdata getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the footer's id equals the list size.
        return position;
    }



    public interface OnItemClickListener {
        /**
         * Handed to category rows as the itemClickListener binding variable; this adapter never
         * calls it.
         */
        void onEducatorClick(View view, int pos, DailyPDFModel.Listdata eduObj);

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before any variable is set in
            // onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
