/*
 * Shows live tests in a RecyclerView, one data-bound row per CurrentLiveItem. Each row gets its
 * item, the shared click listener and its position as binding variables. The row's button is then
 * set directly in code from the item's state: an attempted test shows the result label, and any
 * other test shows a start or a subscription label, depending on whether its group id matches the
 * user group id kept in preferences. The adapter keeps the list object it was given, so later
 * changes to that list appear only after the adapter is notified.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemOtherLiveTestBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.Article;
import com.syletor.ui.model.CurrentLiveItem;

import java.util.List;

public class OtherLiveTestAdapter extends RecyclerView.Adapter<OtherLiveTestAdapter.MyViewHolder>{

    /**
     * Handed to every row as the itemClickListener binding variable; this adapter never calls it
     * itself.
     */
    private OnItemClickListener<Article> onItemClickListener;
    List<CurrentLiveItem> mObjects;
    Activity context;

    public OtherLiveTestAdapter(Activity context,List<CurrentLiveItem> mObjects,
                                OnItemClickListener onItemClickListener) {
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
        // Every row uses the same layout whatever viewType is passed, inflated with attachToParent
        // false as RecyclerView requires.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_other_live_test, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // The binding variables are set first; the button's background, colour and text are then
        // overridden in code below.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        // The cast holds because onCreateViewHolder always inflates list_item_other_live_test.
        ListItemOtherLiveTestBinding  binding = (ListItemOtherLiveTestBinding) holder.getBinding();
        // The attempted flag counts only when it is non-empty and equals "1", ignoring case: "1"
        // gives the result label in black, while "0", empty or null all fall to the else branch.
        if (!TextUtils.isEmpty(getItem(position).getAttempted()) && getItem(position).getAttempted().equalsIgnoreCase("1")) {
            binding.btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bottompopuleft));
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.black));
            binding.btn.setText(context.getResources().getString(R.string.result));
        } else {
            binding.btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bottompopup));
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.white));
            // The stored preference value is the receiver, so a null item group id just compares
            // false and the row shows the subscription label.
            if (AppPreferenceManager.getUserGroupId(context).equalsIgnoreCase(getItem(position).getGroupId())){

                binding.btn.setText(context.getResources().getString(R.string.start));

            }else {
                binding.btn.setText(context.getResources().getString(R.string.subscription));
            }
        }
    }



    /**
     * There is no bounds check, so position must lie between 0 and size - 1.
     */
    public CurrentLiveItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder  {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before onBindViewHolder has set any
            // variable.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter hides the model class name, which is why the method names the model by
     * its full package path.
     */
    public interface OnItemClickListener<CurrentLiveItem>{
        void onItemClick(View view,int position,com.syletor.ui.model.CurrentLiveItem ob);

    }

}
