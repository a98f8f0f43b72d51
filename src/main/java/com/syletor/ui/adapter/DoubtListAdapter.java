/*
 * Lists doubts as question cards followed by one extra footer row that holds a progress indicator.
 * getItemCount adds the footer slot, and getItemViewType sends any position past the data to the
 * footer layout. onBindViewHolder fills each question's text, image, and either the author avatar
 * or the initial. addFooter and removeFooter flip the footer's visibility flag and rebind every
 * row. Question image URLs use a base that is set through setBaseImageUrl rather than the
 * constructor.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ListItemDoubtListBinding;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.extra.Utils;
import com.syletor.ui.model.DoubtItem;

import java.util.List;

public class DoubtListAdapter extends RecyclerView.Adapter<DoubtListAdapter.MyViewHolder>{
    Context context ;
    /**
     * Read only when the footer row binds, and toggled by addFooter and removeFooter.
     */
    private boolean showFooter = false;
    List<DoubtItem> mObjects;
    private OnItemClickListener<DoubtItem> onItemClickListener;
    /**
     * The constructor does not set this; it stays null until setBaseImageUrl is called.
     */
    String baseImageUrl ;
    /**
     * Handed unchanged to every question row as binding variables.
     */
    private boolean isMyQuestion, isMyExercise;


    public DoubtListAdapter(Context context, List<DoubtItem> mObjects, OnItemClickListener onItemClickListener, boolean isMyQuestion, boolean isMyExercise) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.isMyQuestion = isMyQuestion;
        this.isMyExercise = isMyExercise;
    }

    // One extra row for the loading footer
    @Override
    public int getItemCount() {
        return mObjects.size()+1 ;
    }

    @Override
    public long getItemId(int position) {return position;}

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is the footer. With 5 items, positions 0 to 4 are
        // questions and 5 is the footer, and an empty list shows only the footer.
        if (position >= mObjects.size()) {
            return 2 ;
        } else {
            return 1;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_doubt_list, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            // These two flags are set by numeric variable id rather than by a BR constant.
            holder.getBinding().setVariable(27, isMyQuestion);
            holder.getBinding().setVariable(26, isMyExercise);
            final ListItemDoubtListBinding binding = ((ListItemDoubtListBinding) holder.getBinding());
            // An empty or missing user name leaves the initial blank.
            String uName = getItem(position).getDlbUName();
            binding.sortname.setText(TextUtils.isEmpty(uName) ? "" : uName.substring(0,1));
            if (!TextUtils.isEmpty(getItem(position).getDlbDtsText())) {
                binding.txtQues.setVisibility(View.VISIBLE);
                binding.txtQues.setText(Html.fromHtml(getItem(position).getDlbDtsText()));
                // Posted so the line count is read after layout. With more than 3 lines the text
                // goes to Utils.makeTextViewResizableDoubt with a 3-line limit, and the final
                // local binding keeps the Runnable on this row.
                binding.txtQues.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = binding.txtQues.getLineCount();
                        if (lineCount > 3) {
                            Utils.makeTextViewResizableDoubt(context, binding.txtQues, 3, context.getResources().getString(R.string.view_more), true);
                        }
                    }
                });
            } else {
                binding.txtQues.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(getItem(position).getDlbDtsImage())){
                binding.imgQues.setVisibility(View.VISIBLE);
                // The question image path gets baseImageUrl prefixed, so setBaseImageUrl must run
                // before rows with images bind; otherwise string concatenation puts "null" before
                // the path.
                DataBindingAdapter.setSrcUrlDoubt(binding.imgQues ,   baseImageUrl + getItem(position).getDlbDtsImage());

            }
            else
            {
                binding.imgQues.setVisibility(View.GONE);
            }
            // An avatar path hides the initial badge and loads the path as given, with no
            // baseImageUrl prefix. With no path, the badge shows instead, with white text.
            if(!TextUtils.isEmpty(getItem(position).getDlbUImage())){
                binding.teacherImage.setVisibility(View.VISIBLE);
                binding.sortnameLayout.setVisibility(View.GONE);
                DataBindingAdapter.setSrcUrl(binding.teacherImage ,  getItem(position).getDlbUImage());
            }
            else {
                binding.teacherImage.setVisibility(View.GONE);
                binding.sortnameLayout.setVisibility(View.VISIBLE);
                binding.sortname.setTextColor(Color.WHITE);

            }

        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding binding = ((ListItemFooterBinding) holder.getBinding());
            // The footer row is present either way; showFooter only decides whether its progress
            // view is visible.
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }

    }



    public DoubtItem getItem(int i) {
        return mObjects.get(i);
    }


    public void removeFooter() {
        showFooter = false;
        // notifyDataSetChanged rebinds every row, not just the footer.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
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

    /**
     * The type parameter named DoubtItem is unused, so onItemClick spells out the model class by
     * its full name.
     */
    public interface OnItemClickListener<DoubtItem> {
        void onItemClick(View view, int position, com.syletor.ui.model.DoubtItem item) ;
    }

    public void setBaseImageUrl(String baseImageUrl) {
        this.baseImageUrl = baseImageUrl;
    }
}
