/*
 * Shows downloaded local videos as a data-bound list where all display work lives in the
 * local_video_downloaded layout. The adapter only supplies each item, the shared click listener
 * and the row index; holders are inflated once and rebound by position.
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
import com.syletor.databinding.LocalVideoDownloadedBinding;
import com.syletor.ui.model.LocalVideodownload;

import java.util.ArrayList;

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.MyViewHolder> {

    Context context;

    private OnItemClickListener onItemClickListener;


    ArrayList<LocalVideodownload> mObjects;


    /**
     * Keeps the caller's list by reference, so edits to it appear once the adapter is notified.
     */
    public VideoDownloadAdapter(Context context, ArrayList<LocalVideodownload> mObjects, OnItemClickListener onItemClickListener) {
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

        // Inflated with attachToParent false because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.
                inflate(LayoutInflater.
                        from(parent.getContext()), R.layout.local_video_downloaded, parent, false);


        return new MyViewHolder(binding);
    }

    /**
     * Only the binding variables are set here: the item, the click listener and the position, each
     * by BR id.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        final LocalVideoDownloadedBinding binding = (LocalVideoDownloadedBinding) holder.getBinding();
    }

    public LocalVideodownload getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }


    /**
     * Given to each row's binding as the itemClickListener variable.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, LocalVideodownload obj);
    }

    /**
     * Holds the generic binding that onBindViewHolder fills by BR id and casts to the row's
     * generated class.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            // Runs pending bindings once at creation, before any variable has been set.
            viewDataBinding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
