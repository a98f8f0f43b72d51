/*
 * Lists downloaded VideoItem rows with a multi-select mode in which a selected row's round icon
 * flips to its other face. Selection is tracked by position in selectedItems. animationItemsIndex
 * remembers which positions were toggled so that clearSelections can flip them back.
 * applyIconAnimation runs on every bind and copies the selection into each VideoItem's selected
 * flag, which getSelectedItems reads. The expected cycle is toggleSelection(pos) to select,
 * clearSelections() to unselect all with reverse flips, then resetAnimationIndex() once those
 * rebinds are done.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.FlipAnimator;
import com.syletor.R;
import com.syletor.databinding.ListItemDownloadBinding;
import com.syletor.ui.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler view adapter class
 */

public class MyDownloadsAdapter extends RecyclerView.Adapter<MyDownloadsAdapter.MyViewHolder> {

    private ArrayList<VideoItem> mObjects;
    Context context;
    private OnItemClickListener<VideoItem> onItemClickListener;
    /**
     * Pushed into every row's binding as showCheckBox; only updateCheckBoxView changes it.
     */
    private boolean showCheckBox = false;
    /**
     * A key is present only while its position is selected, so size() is the selected count.
     */
    private SparseBooleanArray selectedItems;
    /**
     * Position whose icon should flip on its next bind, or -1 for none. Because it is static,
     * every instance of this adapter shares it.
     */
    private static int currentSelectedIndex = -1;
    /**
     * Set by clearSelections so that previously toggled rows flip back when rebound; cleared by
     * resetAnimationIndex.
     */
    private boolean reverseAllAnimations = false;
    /**
     * Positions toggled on by toggleSelection since the last resetAnimationIndex; used only to
     * choose which rows play the reverse flip.
     */
    private SparseBooleanArray animationItemsIndex;
    private boolean isMainList;

    public MyDownloadsAdapter(Context context, ArrayList<VideoItem> mObjects,
                              OnItemClickListener onItemClickListener, boolean isMainList) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.isMainList = isMainList;
        selectedItems = new SparseBooleanArray();
        animationItemsIndex = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public VideoItem getItem(int position) {
        return mObjects.get(position);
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


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_download,
                parent,
                false
        );
        return new MyViewHolder(viewDataBinding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.isMainList, isMainList);
        holder.getBinding().setVariable(BR.showCheckBox, showCheckBox);
        holder.itemView.setActivated(selectedItems.get(position, false));
        ListItemDownloadBinding itemBinding = (ListItemDownloadBinding) holder.getBinding();

        applyIconAnimation(itemBinding, position);

        // The listener captures this bind's position. Checking or unchecking updates both
        // selectedItems and the item's flag without notifying the adapter, so the icon face
        // changes only on the next bind.
        itemBinding.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton pButton, boolean pIsChecked) {
                if(pIsChecked){
                    selectedItems.put(position, true);
                    setSelectedItem(getItem(position));
                }else{
                    selectedItems.delete(position);
                    removeSelectedItem(getItem(position));
                }
            }
        });
        itemBinding.dataOuter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press.
                onItemClickListener.onItemLongClick(position,getItem(position),isMainList);
                return true;
            }
        });
    }

    /**
     * Chooses the icon face from selectedItems on each bind. Selected rows show roundColorLayout1
     * on a grey card, and unselected rows show roundColorLayout on a transparent card. A flip
     * plays only for the row named by currentSelectedIndex, or, for unselected rows after
     * clearSelections, for rows still in animationItemsIndex. The index is then reset so a later
     * rebind does not replay the flip. Finally the item's selected flag is set to match.
     */
    private void applyIconAnimation(ListItemDownloadBinding binding, int position) {
        if (selectedItems.get(position, false)) {
            resetIconYAxis(binding.roundColorLayout1);
            binding.roundColorLayout1.setVisibility(View.VISIBLE);
            binding.roundColorLayout.setVisibility(View.GONE);
            binding.dataOuter.setCardBackgroundColor(Color.parseColor("#FFA6A4A4"));
            if (currentSelectedIndex == position) {
                FlipAnimator.flipView(context, binding.roundColorLayout1, binding.roundColorLayout, true);
                resetCurrentIndex();
            }
            setSelectedItem(getItem(position));
        } else {
            binding.roundColorLayout.setVisibility(View.VISIBLE);
            binding.roundColorLayout1.setVisibility(View.GONE);
            binding.dataOuter.setCardBackgroundColor(Color.TRANSPARENT);
            resetIconYAxis(binding.roundColorLayout);
            if((reverseAllAnimations && animationItemsIndex.get(position, false)) || currentSelectedIndex == position){
                FlipAnimator.flipView(context, binding.roundColorLayout1, binding.roundColorLayout, false);
                resetCurrentIndex();
            }
            removeSelectedItem(getItem(position));
        }
    }

    private void resetIconYAxis(View view) {
        // Clears a Y rotation left by an earlier flip so that a reused view starts flat.
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    public void updateCheckBoxView(boolean pShow){
        showCheckBox = pShow;
        // Rebinds every row because showCheckBox is read only in onBindViewHolder.
        notifyDataSetChanged();
    }


    /**
     * Reads the per-item flags rather than selectedItems, so results come back in list order:
     * selecting positions 4 then 1 yields item 1 then item 4.
     */
    public List<VideoItem> getSelectedItems() {
        List<VideoItem> items = new ArrayList<VideoItem>();
        for (VideoItem item : mObjects) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        return items;
    }

    public void setSelectedItem(VideoItem pItem) {
        // Looks the item up with equals(). indexOf picks the first equal entry, and an absent item
        // is ignored.
        if(mObjects.contains(pItem))
            mObjects.get(mObjects.indexOf(pItem)).setSelected(true);
    }

    public void removeSelectedItem(VideoItem pItem) {
        if(mObjects.contains(pItem))
            mObjects.get(mObjects.indexOf(pItem)).setSelected(false);
    }

    /**
     * Clears only the item flags. selectedItems and the views stay as they are, so a later bind
     * re-derives the flags from selectedItems.
     */
    public void removeAllSelected(){
        for (VideoItem item : mObjects) {
            item.setSelected(false);
        }
    }

    public void clearSelections() {
        // The flag is set before clearing and rebinding so that every unselected row still in
        // animationItemsIndex plays the reverse flip during this rebind.
        reverseAllAnimations = true;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Call after the reverse flips have run; until then, each bind of those unselected rows flips
     * them again.
     */
    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Records pos so that only this row animates on the rebind that notifyItemChanged triggers.
     * Toggling twice removes pos from both arrays: toggleSelection(3) selects row 3, and a second
     * call unselects it and plays the flip back.
     */
    public void toggleSelection(int pos) {
        currentSelectedIndex = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
            animationItemsIndex.delete(pos);
        } else {
            selectedItems.put(pos, true);
            animationItemsIndex.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * The layout receives this as itemClickListener; the adapter itself calls only
     * onItemLongClick.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item, boolean isMainList);
        void onItemLongClick(int position,T item, boolean isMainList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }
}
