/*
 * Lists groups as cards with an orange gradient. The card whose id equals the user's stored group
 * id is drawn with a primary-to-accent gradient instead. The item, click listener and index are
 * bound as variables so the layout can report clicks.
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
import com.syletor.databinding.ListItemSelectGroupBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.GroupList;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {
    private List<GroupList> mObjects;
    private OnItemClickListener<GroupList> onItemClickListener;
    Context context;

    public GroupListAdapter(Context context, List<GroupList> mObjects, OnItemClickListener<GroupList> onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_select_group, parent, false);
        return new GroupViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {


        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);


        ListItemSelectGroupBinding binding = (ListItemSelectGroupBinding) holder.getBinding();


        // The default gradient is applied first on every bind, so a holder reused from the
        // highlighted row goes back to orange before the highlight check.
        binding.groupCard.setBackgroundGradient(context.getResources().getColor(R.color.orange_2), context.getResources().getColor(R.color.orange_3));
        binding.groupCard.setCornerRadius(50);

        // Highlight the user's current group
        if (AppPreferenceManager.getUserGroupId(context).equals(getItem(position).getDlbGrpId())) {
            binding.groupCard.setBackgroundGradient(context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.colorAccent_light));
            binding.groupCard.setCornerRadius(50);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so all rows share one view type and holders.
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }


    public GroupList getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id changes whenever items shift.
        return position;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public GroupViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            this.binding = viewDataBinding;

            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }


    /**
     * The type parameter named GroupList hides the model class, so the item parameter has whatever
     * type the listener is declared with.
     */
    public interface OnItemClickListener<GroupList> {
        void onItemClick(View view, int position, GroupList item);
    }


}
