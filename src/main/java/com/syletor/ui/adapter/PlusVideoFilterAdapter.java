/*
 * Shows PlusVideoFilterCategory entries as selectable filter rows. Each row gets a logo chosen
 * from the item's slug and colours that depend on its selected flag. Selection is stored on the
 * model objects themselves, and setSelectedItem and removeAllSelected change those flags without
 * notifying RecyclerView. The caller must therefore request a rebind for the new colours to
 * appear. Clicks reach the listener through the itemClickListener binding variable, and the
 * listener's method is onItemClickFilter.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemPlusVideoBinding;
import com.syletor.ui.model.PlusVideoFilterCategory;
import com.syletor.utils.ColorUtility;

import java.util.List;

public class PlusVideoFilterAdapter extends RecyclerView.Adapter<PlusVideoFilterAdapter.MyViewHolder>  {
    Context context;
    List<PlusVideoFilterCategory> mObjects;
    /**
     * Handed to each row binding as itemClickListener; the adapter does not call it itself.
     */
    private OnItemClickListener<PlusVideoFilterCategory> onItemClickListener;
    public PlusVideoFilterAdapter(Context context, List<PlusVideoFilterCategory> mObjects, OnItemClickListener onItemClickListener) {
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

            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_video, parent, false);
            return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index,position);
        ListItemPlusVideoBinding filterPlusVideoBinding=(ListItemPlusVideoBinding) holder.getBinding();

        // The logo resource comes from ColorUtility.getDrawable, keyed by the item's slug.
        filterPlusVideoBinding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));
        if (getItem(position).isSelected()){



            // A selected row gets white text, an accent-coloured background and a black MULTIPLY
            // filter on its logo.
            filterPlusVideoBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.white));
            filterPlusVideoBinding.ivLogo.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
            filterPlusVideoBinding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent));

        }else {

            // An unselected row gets black text and a white background. Its logo filter is white
            // MULTIPLY, which leaves the logo's colours unchanged.
            filterPlusVideoBinding.tvQuizname.setTextColor(ContextCompat.getColor(context,R.color.black));
            filterPlusVideoBinding.ivLogo.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            filterPlusVideoBinding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context,R.color.white));

        }


    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position becomes its own view type, so a holder created for position 4 is only
        // reused for position 4. As a result, each row always gets its own holder.
        return position;
    }

    public PlusVideoFilterCategory getItem(int position) {
        return mObjects.get(position);
    }

    public void setSelectedItem(PlusVideoFilterCategory filterCategory){
        // contains and indexOf use the model's equals, and only the first match is marked. An item
        // not in the list is ignored, and no notify call is made.
        if(mObjects.contains(filterCategory))
            mObjects.get(mObjects.indexOf(filterCategory)).setSelected(true);
    }

    public void removeAllSelected(){
        // Clears the flag on every entry but does not rebind, so rows keep their old colours until
        // refreshed.
        for(PlusVideoFilterCategory category:mObjects)
            category.setSelected(false);
    }

    /**
     * The type parameter shadows the model class, so the third argument has the generic type
     * rather than the imported model.
     */
    public interface OnItemClickListener<PlusVideoFilterCategory> {
        void onItemClickFilter(View v, int position, PlusVideoFilterCategory plusItem);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work at creation, before onBindViewHolder sets the item,
            // listener and index.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
