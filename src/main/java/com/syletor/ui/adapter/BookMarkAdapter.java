/*
 * Shows bookmarked feed questions in a RecyclerView as data-bound rows, followed by one trailing
 * footer row. Positions below the list size use the question layout. They bind the item, index and
 * click listener, then fill the title from the first non-empty question or direction text. The
 * last position always uses the footer layout. addFooter and removeFooter flip the shared
 * showFooter flag and rebind every row, so the footer spinner appears or disappears.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.text.Html;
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
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.databinding.ListItemQuestionBookmarkBinding;
import com.syletor.db.model.FeedCustomItem;

import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<BookMarkAdapter.MyViewHolder> {


    private List<FeedCustomItem> mQuestionList;
    private OnBookamrkItemClickListener onItemClickListener;
    /**
     * Read only when the footer row is bound; it decides the spinner's visibility, not whether the
     * footer row exists.
     */
    private boolean showFooter = false;
    private Context context;


    public interface OnBookamrkItemClickListener {
        void onBookmarkItemClick(View v, int position, FeedCustomItem feedItem);
    }

    public BookMarkAdapter(Context context, List<FeedCustomItem> questionsList, OnBookamrkItemClickListener onItemClickListener) {
        this.context = context;
        this.mQuestionList = questionsList;
        this.onItemClickListener = onItemClickListener;

    }


    @Override
    public int getItemCount() {
        // One more than the list size because the footer row is always counted, so an empty list
        // still gives a count of 1.
        return mQuestionList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a question row and type 2 the footer; with 5 items, positions 0 to 4 give 1
        // and position 5 gives 2.
        return (position >= mQuestionList.size()) ? 2 : 1;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_question_bookmark, viewGroup, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_footer, viewGroup, false);
            return new MyViewHolder(binding);
        }
        return null;

    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.model, getItem(position));

            ListItemQuestionBookmarkBinding binding = (ListItemQuestionBookmarkBinding) holder.getBinding();


            String question = "";
            // Takes the first non-empty text in the order English question, Hindi question,
            // English direction, Hindi direction. The first three are trimmed before the check, so
            // text made only of spaces counts as empty. For example, English "  " with Hindi
            // "<b>Q</b>" shows the Hindi text.
            if (!TextUtils.isEmpty(getItem(position).getQuestionenglish().trim()))
                question = getItem(position).getQuestionenglish().trim();
            else if (!TextUtils.isEmpty(getItem(position).getQuestionhindi().trim()))
                question = getItem(position).getQuestionhindi().trim();
            else if (!TextUtils.isEmpty(getItem(position).getDirection().trim()))
                question = getItem(position).getDirection();
            else
                question = getItem(position).getDirectionhindi();

            // The chosen text is parsed as HTML, so markup in the stored question renders as
            // styled text.
            binding.title.setText(Html.fromHtml(question));

        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding binding = (ListItemFooterBinding) holder.getBinding();
            // The footer row is always present; only its spinner follows showFooter.
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }

        }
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

    public FeedCustomItem getItem(int position) {
        return mQuestionList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public void removeFooter() {
        showFooter = false;
        // notifyDataSetChanged rebinds all rows, and that rebind is what makes the footer re-read
        // showFooter.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }


}
