/*
 * Backs a RecyclerView that shows a list of PlusItem rows followed by one extra footer row with a
 * progress view. getItemCount reports one more row than the list holds, and getItemViewType turns
 * the last position into footer type 3. Each item becomes type 1 or type 2 depending on its
 * getDlbLivcType value, and onCreateViewHolder inflates a different data-binding layout for each
 * of the three types. onBindViewHolder pushes the item, the listener, the position and currentDate
 * into binding variables. The showFooter flag, flipped by removeFooter and addFooter, decides
 * whether the footer's progress view is shown.
 */
package com.syletor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.databinding.ListItemPlusBinding;
import com.syletor.ui.model.PlusItem;
import com.syletor.ui.model.SpeedTestItem;

import java.util.List;

public class PlusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored from the constructor but not read anywhere in this adapter.
     */
    Activity context;
    /**
     * Read only while the footer row is bound, so changing it directly has no visible effect until
     * that row is rebound.
     */
    public boolean showFooter = true;
    List<PlusItem> mObjects;
    private OnItemClickListener<SpeedTestItem> onItemClickListener;
    /**
     * Passed into every item binding; updateCurrentDate replaces it without rebinding.
     */
    private String currentDate;
    public PlusAdapter(Activity context, List<PlusItem> mObjects, OnItemClickListener onItemClickListener,String currentDate) {
        this.context= context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.currentDate=currentDate;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, e.g. 5 items give 6 rows, with position 5 as the footer.
        return mObjects.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 4 are items and position 5 maps to footer type 3.
        if (position >= mObjects.size()) {
            return 3;
        }else {
            // The null check comes first so that equals is never called on null. Only an exact "0"
            // gives type 1; any other value, null included, gives type 2.
            if(getItem(position).getDlbLivcType()!=null && getItem(position).getDlbLivcType().equals("0")){
                return 1;
            }else{
                return 2;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layouts list_item_plus and list_item_plus_promotion take the same binding variables,
        // so onBindViewHolder fills them the same way.
        if(viewType==1){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus, parent, false);
            return new MyViewHolder(binding);
        } else  if(viewType==2){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_promotion, parent, false);
            return new MyViewHolder(binding);
        } else  if(viewType==3){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        // getItemViewType only returns 1, 2 or 3, so one of the branches above always returns a
        // holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // The BR ids passed to setVariable must match variables declared in both item
        // layouts. setVariable returns false without error for an id the layout does not declare.
        if(getItemViewType(position)==1) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.getBinding().setVariable(BR.item, getItem(position));
            holder1.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder1.getBinding().setVariable(BR.index, position);
            holder1.getBinding().setVariable(BR.currentDate, currentDate);
            ListItemPlusBinding itemPlusBinding = (ListItemPlusBinding) holder1.getBinding();
        }else if(getItemViewType(position)==2) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.getBinding().setVariable(BR.item, getItem(position));
            holder1.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder1.getBinding().setVariable(BR.index, position);
            holder1.getBinding().setVariable(BR.currentDate,currentDate);

        }else if(getItemViewType(position)==3) {
            // Type 3 holders are always inflated from list_item_footer, so this cast matches the
            // holder created for the footer.
            ListItemFooterBinding binding = (ListItemFooterBinding) ((MyViewHolder) holder).getBinding();
            if (showFooter)
                binding.progress.setVisibility(View.VISIBLE);
            else
                binding.progress.setVisibility(View.GONE);


        }

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    public PlusItem getItem(int position) {
        // Valid only below mObjects.size(); the footer position would throw
        // IndexOutOfBoundsException.
        return mObjects.get(position);
    }

    public void updateCurrentDate(String date){
       // No notify call, so rows already on screen keep the old date until RecyclerView binds them
       // again.
       this.currentDate=date;
    }

    public void removeFooter() {
        showFooter = false;
        // Rebinds every row so that the footer picks up the new flag and hides its progress view.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    /**
     * The type parameter shadows the model class, so the method names the model class with its
     * full package to take a real PlusItem.
     */
    public interface OnItemClickListener<PlusItem> {
        void onItemClick(View v, int position, com.syletor.ui.model.PlusItem plusItem);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes any pending binding work as soon as the holder is built, before
            // onBindViewHolder has set any variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
