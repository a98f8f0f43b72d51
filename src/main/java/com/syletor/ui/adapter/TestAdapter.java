/*
 * Lists tests as numbered cards, binding each TestItem, the listener and its position into
 * list_item_test and then setting the number, attempt label and lock icon by hand. A color palette
 * loaded from assets in the constructor supplies the closed-lock tint, cycling through the first
 * ten entries of its first inner array by position. A row shows the closed lock unless
 * activeStatus is 1 or the item's type string is "1".
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.syletor.databinding.ListItemTestBinding;
import com.syletor.ui.model.TestItem;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder>
{
    List<TestItem> mObjects;
    private Context context;
    private OnItemClickListener<TestItem> onItemClickListener;
    private int activeStatus;
    /**
     * Palette from assets; only inner array 0 is read, as hex strings without the leading #.
     */
    private JSONArray mColors;

    public TestAdapter(Context context, List<TestItem> objects, OnItemClickListener onItemClickListener, int activeStatus, String cdCode)
    {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount()
    {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // creates our new view
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_test, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // binds the data to view element
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemTestBinding binding = (ListItemTestBinding) holder.getBinding();
        try
        {
            // position % 10 cycles the palette, e.g. position 13 uses entry 3; a missing entry
            // throws JSONException, caught below, which skips the rest of this row's setup.
            String subLoadColor = "#" + mColors.getJSONArray(0).getString(position % 10);

            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.logo.setText(String.valueOf(position + 1));
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.gray_4));
            // Numbers below 10 get a leading zero: position 4 shows "05", position 9 shows "10".
            if (position < 9)
            {
                binding.logo.setText("0" + (position + 1));
            }

            Drawable drawable;

            // Test type 1 labels the row reattempt, any other type attempt; the result icon stays
            // hidden in both branches.
            if (getItem(position).getDlbTestType() == 1)
            {
                binding.result.setVisibility(View.GONE);
                binding.result.setImageDrawable(SystemUtility.DrawableChange(context, R.drawable.ic_result, ContextCompat.getColor(context, R.color.gray_3)));
                binding.ques.setText(context.getResources().getString(R.string.reattempt));
            } else
            {
                binding.result.setVisibility(View.GONE);
                binding.ques.setText(context.getResources().getString(R.string.attempt));
            }

            // Locked only when activeStatus is not 1 and the item's type is empty or not "1";
            // either an activeStatus of 1 or a type of "1" unlocks it.
            if (activeStatus != 1 && (TextUtils.isEmpty(getItem(position).getDlbTeType()) || !getItem(position).getDlbTeType().equals("1")))
            {
                binding.icons.setVisibility(View.VISIBLE);
                // The closed lock takes the row's palette color; the open lock is always black.
                drawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_outline, Color.parseColor(subLoadColor));
            } else
            {
                drawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_open, ContextCompat.getColor(context, R.color.black));
            }
            binding.lock.setImageDrawable(drawable);

        } catch (JSONException e)
        {
            // The exception is only logged; the row keeps whatever its views already showed.
            e.printStackTrace();
        }
    }

    public TestItem getItem(int position)
    {
        return mObjects.get(position);
    }

    /**
     * The callback passes the clicked item as T.
     */
    public interface OnItemClickListener<T>
    {
        void onItemClick(View view, int position, T obj);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // One view type per position means a holder is reused only at the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Runs any bindings pending at creation, before onBindViewHolder sets the variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }
    }
}
