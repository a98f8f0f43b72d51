/*
 * Shows one row per date group, where each row holds a nested RecyclerView driven by its own
 * OtsListAdapter, and ends with a footer row that has a progress view. Rows are indexed through
 * listDates, whose strings are the keys of the mObjects map. For this reason listDates must hold a
 * key for every position below mObjects.size(). Clicks in the nested lists come back through this
 * adapter's onItemClick and are passed on unchanged to the listener given to the constructor. The
 * showFooter flag, cleared by removeFooter, controls whether the footer's progress view is shown.
 */
package com.syletor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.databinding.ListItemOtsBinding;
import com.syletor.databinding.ListItemPlusOtsBinding;
import com.syletor.ui.model.OtsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlusOtsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OtsListAdapter.OnItemClickListener{
    Activity context;
    public boolean showFooter = true;
    /**
     * Maps each date string to the items shown under it; the number of keys sets the number of
     * date rows.
     */
    HashMap< String,ArrayList< OtsItem>> mObjects;
    private final OnItemClickListener<OtsItem> onItemClickListener;
    private String currentDate;
    /**
     * Gives the display order of the date keys; position n shows the group stored under
     * listDates.get(n).
     */
    List<String> listDates;
    /**
     * Passed both to each row binding and to each nested OtsListAdapter.
     */
    int type;
    public PlusOtsAdapter(Activity context, HashMap< String,ArrayList< OtsItem>> mObjects, OnItemClickListener onItemClickListener,List<String> listDates,int type) {
        this.context= context;
        this.mObjects = mObjects;
        this.listDates = listDates;
        this.onItemClickListener = onItemClickListener;
        this.type=type;
    }

    @Override
    public int getItemCount() {
        // With 3 date groups there are 4 rows, and position 3 is the footer.
        return mObjects.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position below the map size is a date-group row of type 2, and everything after it
        // is the footer.
        if (position >= mObjects.size()) {
            return 3;
        }else {
            return  2;

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType==1){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
            return new MyViewHolder(binding);
        }  else  if(viewType==2){
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ots, parent, false);
                return new MyViewHolder(binding);
        } else  if(viewType==3){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if(getItemViewType(position)==1) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            ListItemPlusOtsBinding itemPlusBinding = (ListItemPlusOtsBinding) holder1.getBinding();
            holder1.getBinding().setVariable(BR.index, position);
            holder1.getBinding().setVariable(BR.currentDate,currentDate);


        }else if(getItemViewType(position)==2) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // Sets the type variable before the binding is cast, so the row layout receives it
            // along with the nested adapter.
            holder1.getBinding().setVariable(BR.type, type);
            ListItemOtsBinding otsBinding = (ListItemOtsBinding) holder1.getBinding();
            // The empty-string concatenation turns the key into text, so a null key would show as
            // "null".
            otsBinding.date.setText(""+listDates.get(position));
            // A fresh layout manager is attached on every bind, which replaces the one left on a
            // recycled row.
            otsBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(context));
            // Builds a new nested adapter for every bind and passes this adapter in as its click
            // listener. The item list is looked up in the map by the date key for this position.
            OtsListAdapter otsListAdapter = new OtsListAdapter(context, PlusOtsAdapter.this,mObjects.get(listDates.get(position)),type);
            otsBinding.rvVideoList.setAdapter(otsListAdapter);

        }else if(getItemViewType(position)==3) {
            ListItemFooterBinding binding = (ListItemFooterBinding) ((MyViewHolder) holder).getBinding();
            if (showFooter)
                binding.progress.setVisibility(View.VISIBLE);
            else
                binding.progress.setVisibility(View.GONE);


        }

    }
    @Override
    public void onItemClick(View v, int position, OtsItem otsItem) {
        // Relays a nested list click with the same view, position and item, so the outer listener
        // sees positions inside the nested list.
        onItemClickListener.onItemClick(v,position,otsItem);

    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids move whenever date groups shift.
        return position;
    }


    public void removeFooter() {
        showFooter = false;
        // Rebinds every row so that the footer hides its progress view; the date rows are rebuilt
        // too, each with a new nested adapter.
        notifyDataSetChanged();
    }



    /**
     * The type parameter shadows the model class, so the third argument has the generic type
     * rather than the imported OtsItem.
     */
    public interface OnItemClickListener<OtsItem> {
        void onItemClick(View v, int position, OtsItem otsItem);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs any pending binding work when the holder is created, before the bind step sets
            // the variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
