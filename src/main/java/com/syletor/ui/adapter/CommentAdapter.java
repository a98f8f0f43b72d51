/*
 * Shows comments as data-bound rows, with a trailing footer row that exists only while showFooter
 * is true. Each comment row binds the item, listener and position, and shows the commenter's first
 * letter as an avatar label. A comment with no id but with a file path also loads that file's URI
 * into the image view. addFooter and removeFooter change the flag and refresh the whole list,
 * which also changes the item count.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemCommentBinding;
import com.syletor.ui.model.CommentItem;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Public, and read by both getItemCount and getItemViewType, so a direct change needs a notify
     * call before the list reflects it.
     */
    public boolean showFooter = false;
    private OnItemClickListener<CommentItem> onItemClickListener;

    List<CommentItem> mObjects;

    Context context;

    public CommentAdapter(Context context, List<CommentItem> questionList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = questionList;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        if (showFooter) {
            // With 3 comments and the footer on, the count is 4 and position 3 is the footer.
            return mObjects.size() + 1;

        }
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both conditions matter: with the flag off, no position reaches the list size, and with
        // it on, only the last position does.
        return (position >= mObjects.size() && showFooter) ? 2 : 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_comment, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (getItemViewType(position) == 1) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.getBinding().setVariable(BR.item, getItem(position));
            myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            myViewHolder.getBinding().setVariable(BR.index, position);

            ListItemCommentBinding binding = (ListItemCommentBinding) myViewHolder.getBinding();

            String firstchar = "";

            // An empty or null name leaves the label empty; otherwise the first character is used,
            // so "xyz" gives "x".
            if (!TextUtils.isEmpty(getItem(position).getCommenterName()))
                firstchar = getItem(position).getCommenterName().substring(0, 1);
            binding.lastcommentImageName.setText(firstchar);

            // The local file is loaded only when the comment id is empty and a file path exists;
            // other rows do not touch the image view here.
            if (TextUtils.isEmpty(getItem(position).getCommentId()) && !TextUtils.isEmpty(getItem(position).getCommentFile())) {
                binding.imgFile.setImageURI(Uri.parse(getItem(position).getCommentFile()));
            }
        }
    }


    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public CommentItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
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

    public interface OnItemClickListener<T> {
        /**
         * The click carries a CommentItem whatever type T is.
         */
        void onItemClick(View v, int position, CommentItem mViewTest);

    }


}
