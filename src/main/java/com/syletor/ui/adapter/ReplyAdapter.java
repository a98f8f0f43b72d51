/*
 * Shows one comment followed by its replies. Position 0 is a header row bound to the CommentItem
 * with its own header listener, and every later position is a reply row read from the list at
 * position minus one. Reply rows bind their ReplyItem and item listener, and a reply that has a
 * file but no comment id also gets its image set directly from that file string.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemReplyBinding;
import com.syletor.ui.model.CommentItem;
import com.syletor.ui.model.ReplyItem;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ReplyItem> mObjects;
    private OnItemClickListener<ReplyItem> onItemClickListener;
    private OnHeaderClickListener<CommentItem> onHeaderClickListener;
    Context context;
    CommentItem item;

    public ReplyAdapter(Context context, CommentItem item, List<ReplyItem> objects, OnItemClickListener onItemClickListener, OnHeaderClickListener headerClickListener) {
        this.context = context;
        this.item = item;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        this.onHeaderClickListener = headerClickListener;
    }

    /**
     * Three replies give a count of 4: the header at position 0 and replies at positions 1 to 3.
     */
    @Override
    public int getItemCount() {
        // the comment header plus its replies
        return mObjects.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types come from getItemViewType, which returns only 0 for the header and 1 for
        // replies.
        if (viewType == 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_reply_header, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_reply, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder holder = (MyViewHolder) holder0;
            holder.getBinding().setVariable(BR.item, item);
            // The header binds its listener into headerClickListener, while reply rows use
            // itemClickListener.
            holder.getBinding().setVariable(BR.headerClickListener, this.onHeaderClickListener);
        }
        if (getItemViewType(position) == 1) {
            MyViewHolder holder = (MyViewHolder) holder0;
            // Subtracting one skips the header, so position 1 reads list index 0 and the last
            // position reads the last reply.
            holder.getBinding().setVariable(BR.item, getItem(position - 1));
            holder.getBinding().setVariable(BR.itemClickListener, this.onItemClickListener);

            ListItemReplyBinding listItemReplyBinding = ((ListItemReplyBinding) holder.getBinding());
            // Only replies with an empty comment id and a non-empty file string have their image
            // set here, by parsing that string as a Uri.
            if (TextUtils.isEmpty(getItem(position - 1).getCommentId()) && !TextUtils.isEmpty(getItem(position - 1).getCommentFile())) {
                listItemReplyBinding.imgFile.setImageURI(Uri.parse(getItem(position - 1).getCommentFile()));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Takes a list index, not an adapter position, so callers must subtract the header offset
     * first.
     */
    public ReplyItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * The type parameter named ReplyItem hides the model class, so the method names the model by
     * its full class name.
     */
    public interface OnItemClickListener<ReplyItem> {
        void onItemClick(View view, com.syletor.ui.model.ReplyItem item);
    }

    /**
     * Same shadowing as OnItemClickListener: the parameter CommentItem is generic, and the method
     * uses the fully qualified model class.
     */
    public interface OnHeaderClickListener<CommentItem> {
        void onHeaderClick(View view, com.syletor.ui.model.CommentItem item);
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

}
