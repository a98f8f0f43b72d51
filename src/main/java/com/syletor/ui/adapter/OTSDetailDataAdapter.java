/*
 * Shows numbered OtsPackageItem rows for one tab of a test package, with a status on each row that
 * depends on the tab. The constructor stores the caller's list, listener and tab name and loads a
 * colour JSONArray. onBindViewHolder passes item, listener, index and tab to the layout. It then
 * sets a two-digit row number and either an access label (mock and sectional tests) or a play or
 * lock icon (other tabs). An exception during this styling is caught and printed, which leaves the
 * row partly styled.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemOtsDetailBinding;
import com.syletor.ui.model.OtsPackageItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

/**
 * Recycler view adapter class
 */

public class OTSDetailDataAdapter extends RecyclerView.Adapter<OTSDetailDataAdapter.MyViewHolder> {

    List<OtsPackageItem> mObjects;
    Context context;
    private JSONArray mColors;
    private OnItemClickListener<OtsPackageItem> onItemClickListener;
    /**
     * Compared case-insensitively in onBindViewHolder to pick the status style, and also passed to
     * the layout.
     */
    private String selectedTab;

    public OTSDetailDataAdapter(Context context, List<OtsPackageItem> mObjects,
                                OnItemClickListener onItemClickListener, String selectedTab, int screenPos) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.selectedTab = selectedTab;
        // Read once; only its first inner array is used, to tint the lock in case 4.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_ots_detail,
                parent,
                false
        );
        return new MyViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.selectedTab, selectedTab);

        ListItemOtsDetailBinding itemBinding = (ListItemOtsDetailBinding) holder.getBinding();
        try {
            // Ten colours cycle by position, so position 13 uses index 3. If this lookup throws,
            // the catch below skips all of the styling that follows.
            String color = "#" + mColors.getJSONArray(0).getString(position % 10);
            itemBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white_8_bg));
            // The number is one-based and zero-padded below 10, so position 0 shows "01" and
            // position 9 shows "10".
            itemBinding.logo.setText((position + 1) + "");
            itemBinding.logo.setTextColor(ContextCompat.getColor(context,R.color.black_txt_120));
            if(position<9) {
                itemBinding.logo.setText("0"+(position + 1));
            }

            // Access labels apply only on the two test tabs and only when the item has a test
            // type; every other case gets a play or lock icon below.
            if((selectedTab.equalsIgnoreCase("Mock test") || selectedTab.equalsIgnoreCase("Sectional Test"))
                    && mObjects.get(position).getDlbTestType()!=null) {
                itemBinding.lock.setVisibility(View.GONE);
                itemBinding.info.setVisibility(View.VISIBLE);
                itemBinding.info.setTextColor(ContextCompat.getColor(context, R.color.purple_txt_9a));
                // Unboxes the non-null test type. Values 1 to 3 pick fixed strings, 4 shows a lock
                // tinted with this row's palette colour, and any other value shows the
                // availability text with the active date on a second line.
                switch (mObjects.get(position).getDlbTestType()) {
                    case 1:
                        itemBinding.info.setText(context.getResources().getString(R.string.unlimitedAccess));
                        break;
                    case 2:
                        itemBinding.info.setText(context.getResources().getString(R.string.limitedAccess));
                        break;
                    case 3:
                        itemBinding.info.setText(context.getResources().getString(R.string.accessprice));
                        break;
                    case 4:
                        itemBinding.info.setText("");
                        Drawable drawable2 = SystemUtility.DrawableChange(context, R.drawable.ic_lock, Color.parseColor(color));
                        itemBinding.info.setCompoundDrawablesWithIntrinsicBounds(null, null,drawable2, null);
                        break;
                    default:
                        String date = context.getResources().getString(R.string.avlbl) + "\n" +
                                ""+SystemUtility.getFormattedDate(mObjects.get(position).getDlbTeActiveDate());
                        itemBinding.info.setText(date);
                        // Clears any lock that a reused view carried over from case 4; cases 1 to
                        // 3 leave the compound drawable as it is.
                        itemBinding.info.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
                        break;
                }
            } else {
                itemBinding.lock.setVisibility(View.VISIBLE);
                itemBinding.info.setVisibility(View.GONE);
                itemBinding.title.setMaxLines(2);
                Drawable drawable = null;
                // Shows the play icon when either the paper type or the sp type is 0. The null
                // checks prevent unboxing null, and a null type counts as not 0, so an item with
                // both types null gets the lock.
                if((mObjects.get(position).getDlbPaperType()!=null && mObjects.get(position).getDlbPaperType()==0) ||
                        (mObjects.get(position).getDlbSpType()!=null && mObjects.get(position).getDlbSpType()==0)) {
                    drawable = SystemUtility.DrawableChange(context, R.drawable.ic_play,
                            ContextCompat.getColor(context, R.color.purple_txt_9a));
                } else {
                    drawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock,
                            ContextCompat.getColor(context, R.color.purple_txt_9a));
                }
                itemBinding.lock.setImageDrawable(drawable);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public OtsPackageItem getItem(int position) {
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

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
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
