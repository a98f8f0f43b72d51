/*
 * Lists counseling sessions as data-bound rows followed by one footer row that is always counted.
 * Each session row binds the item and listener and starts a blink effect on the booking button. It
 * then shows either the booking button or the counseling button, depending on whether the
 * session's booked value is "1". The footer starts with its progress spinner visible. removeFooter
 * turns it off and refreshes every row, and nothing here turns it back on.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemCounselingBinding;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.ui.model.CounselingModelList;
import com.syletor.ui.model.OtsItem;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;

public class CounselingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OnItemClickListener<OtsItem> onItemClickListener;
    /**
     * Starts true, so the loading spinner shows until removeFooter is called.
     */
    public boolean showFooter = true;
    Activity context;
    ArrayList<CounselingModelList> listDates;

    public CounselingAdapter(Activity context, OnItemClickListener onItemClickListener, ArrayList<CounselingModelList> listDates) {
        this.context = context;
        this.listDates = listDates;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {


        // Always one extra slot for the footer, so an empty list still yields one footer row.
        return listDates.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With 4 sessions, positions 0 to 3 are type 1 and position 4 is the footer.
        return (position >= listDates.size()) ? 2 : 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_counseling, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (getItemViewType(position) == 1) {


            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.getBinding().setVariable(BR.item, listDates.get(position));
            myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);

            ListItemCounselingBinding binding = (ListItemCounselingBinding) myViewHolder.getBinding();

            // The blink is applied on every bind, including rows where the booking button is then
            // hidden.
            SystemUtility.manageBlinkEffect(context, binding.tvBookedButton);
            // A case-insensitive match on "1" marks the session as booked: the booking button
            // hides and the counseling button shows. Any other value does the reverse.
            if (listDates.get(position).getBooked().equalsIgnoreCase("1")) {
                binding.tvBookedButton.setVisibility(View.GONE);
                binding.tvConselingButton.setVisibility(View.VISIBLE);
            } else {
                binding.tvBookedButton.setVisibility(View.VISIBLE);
                binding.tvConselingButton.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 2) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            ListItemFooterBinding binding = (ListItemFooterBinding) myViewHolder.getBinding();
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }

        }
    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The callback delivers the CounselingModelList item whatever type T is.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, CounselingModelList counselingModelList);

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

}
