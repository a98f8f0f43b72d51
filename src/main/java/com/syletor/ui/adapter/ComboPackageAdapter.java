/*
 * Lists combo packages as numbered data-bound cards. The constructor loads a colour table from
 * assets once. Each bind sets the item, listener and index variables, writes a two-digit serial
 * label and tints the mock-test, previous-paper and lock icons gray. It then passes an accent
 * colour chosen by position into the binding. The colour lookup runs first inside the try block,
 * so a failure there skips all later styling for that row.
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
import com.syletor.databinding.ListItemComboPackageBinding;
import com.syletor.ui.model.ComboList;
import com.syletor.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class ComboPackageAdapter extends RecyclerView.Adapter<ComboPackageAdapter.MyViewHolder> {

    OnItemClickListener onItemClickListener;
    private List<ComboList> comboList;
    private Context context;
    private JSONArray mColors;

    public ComboPackageAdapter(Context context, List<ComboList> comboList, OnItemClickListener onItemClickListener) {
        this.comboList = comboList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        // Loaded once per adapter; onBindViewHolder reads only its first inner array.
        mColors = SystemUtility.loadJSONFromAsset(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_combo_package, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.getBinding().setVariable(BR.item, comboList.get(position));

        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemComboPackageBinding binding = (ListItemComboPackageBinding) holder.getBinding();



        // This plain label is set before the try block, so the row still shows a number, unpadded,
        // if the styling below throws.
        binding.colottxt.setText(String.format("%s", String.valueOf(position + 1)));

        try {
            // Colours cycle through ten entries by position, so position 13 uses index 3. A
            // missing table or entry throws here and skips everything after it.
            String color = "#" + mColors.getJSONArray(0).getString(position % 10);
            Drawable mockTestDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_mock_test, ContextCompat.getColor(context, R.color.gray_3));
            Drawable prevPaperDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_prev_paper, ContextCompat.getColor(context, R.color.gray_3));
            Drawable lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_open, ContextCompat.getColor(context, R.color.gray_3));

            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.colottxt.setText("" + (position + 1));
            binding.colottxt.setTextColor(ContextCompat.getColor(context, R.color.gray_4));
            // Pads single-digit serials: position 4 shows "05", while position 9 shows "10"
            // unchanged.
            if (position < 9) {
                binding.colottxt.setText("0" + (position + 1));
            }

            binding.tvMockTest.setCompoundDrawablesWithIntrinsicBounds(mockTestDrawable, null, null, null);
            // The section-test label reuses the mock-test icon drawable.
            binding.tvSectionTest.setCompoundDrawablesWithIntrinsicBounds(mockTestDrawable, null, null, null);
            binding.tvPrevPaper.setCompoundDrawablesWithIntrinsicBounds(prevPaperDrawable, null, null, null);
            binding.lockStstus.setImageDrawable(lockDrawable);
            // The parsed accent colour goes to the layout through the color binding variable
            // rather than onto a view directly.
            holder.getBinding().setVariable(BR.color, Color.parseColor(color));


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return comboList.size();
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


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Callback receiving the clicked view, its position, a typed payload and an int view-type
     * code.
     */
    public interface OnItemClickListener<T> {
        public void onItemClick(View v, int position, T mViewTest, int viewtype);
    }


}
