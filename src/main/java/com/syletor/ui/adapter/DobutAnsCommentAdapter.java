/*
 * Shows the comments on a doubt's answer, one data-bound doubt_ans_comment_item row per comment.
 * onBindViewHolder first passes the comment, the position and the click listener to the layout's
 * binding variables. It then sets, by hand, the commenter's initial and, when there is one, the
 * profile image. A comment whose status is "1" is shown faded and blurred with a notice, and its
 * report control is disabled. Other comments are shown at full opacity without the notice.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.BlurMaskFilter;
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
import com.syletor.databinding.DoubtAnsCommentItemBinding;
import com.syletor.ui.model.DoubtAnsCommentItem;

import java.util.List;

public class  DobutAnsCommentAdapter extends RecyclerView.Adapter<DobutAnsCommentAdapter.MyViewHolder> {
    /**
     * Stored as a raw type and passed straight to the layout's itemClickListener variable.
     */
    OnItemClickListener onItemClickListener;
    Context context;
    List<DoubtAnsCommentItem> mObjects;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }


    public DobutAnsCommentAdapter(Context context, List<DoubtAnsCommentItem> mObjects,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public DobutAnsCommentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.doubt_ans_comment_item, parent, false);
        return new MyViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyViewHolder mHolder = holder;
        mHolder.getBinding().setVariable(BR.item, getItem(position));
        mHolder.getBinding().setVariable(BR.index, position);
        mHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // Marks the holder as recyclable again on each bind.
        holder.setIsRecyclable(true);


        DoubtAnsCommentItemBinding binding=(DoubtAnsCommentItemBinding) holder.getBinding();
        String userName = getItem(position).getDlbUName();
        // Shows the first character of the commenter's name, or an empty string when the name is
        // empty or null.
        binding.sortname.setText(TextUtils.isEmpty(userName) ? "" : userName.substring(0,1));

        // The image view is made visible and loaded only when a URL is present; no else branch
        // changes it.
        if(!TextUtils.isEmpty(getItem(position).getDlbUImage())){
          binding.dountAnsUser.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.dountAnsUser,getItem(position).getDlbUImage());
        }

        // Comments hidden after too many reports are faded, blurred and can no longer be reported
        if(getItem(position).getAnsCmtStatus().equalsIgnoreCase("1")) {
            binding.outerlayout.setAlpha(.09f);
            // A software layer is set on the answer text because BlurMaskFilter does not draw
            // under hardware acceleration.
            binding.txtAns.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The blur scales with the font size; for example, a 42px text size gives a 14px
            // radius.
            float blurRadius = binding.txtAns.getTextSize() / 3;
            BlurMaskFilter filter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
            binding.txtAns.getPaint().setMaskFilter(filter);
            // The same filter object blurs both the answer text and the name.
            binding.name.getPaint().setMaskFilter(filter);
            binding.yourmessagereport.setText("This comment has been hidden due to excessive reports.");
            binding.yourmessagereport.setVisibility( View.VISIBLE);
            // Both calls are made so the report control can neither be tapped nor appear active
            // for a hidden comment.
            binding.doubtAnsReport.setClickable(false);
            binding.doubtAnsReport.setEnabled(false);

        }
        else{
            // Non-hidden comments return to full opacity, and the hidden-comment notice is
            // removed.
            binding.outerlayout.setAlpha(1);
            binding.yourmessagereport.setVisibility(View.GONE);
        }
    }

    public DoubtAnsCommentItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
