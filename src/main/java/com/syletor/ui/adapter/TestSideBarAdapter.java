/*
 * Renders a side list of question rows, each with the question's direction or text parsed as HTML
 * with inline images, a displayed number, a status badge and a review marker. onBindViewHolder
 * reads everything from the QuestionItem on each bind. It also passes the item, click listener,
 * position, subjectIndex and prevListSize to the layout as binding variables. showDescText is the
 * only display switch that changes after construction, and setting it rebinds every row.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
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
import com.syletor.databinding.ListItemTestSideBinding;
import com.syletor.ui.model.QuestionItem;
import com.syletor.utils.StringUtility;
import com.syletor.utils.imageparser.URLImageParser;

import java.util.List;

public class TestSideBarAdapter extends RecyclerView.Adapter<TestSideBarAdapter.MyViewHolder> {
    Context context;
    List<QuestionItem> mObjects;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    private boolean showDescText = true;
    /**
     * Count added to each position to form the displayed question number.
     */
    private int prevListSize;
    private int subjectIndex;

    public TestSideBarAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener, int subjectIndex, int prevListSize) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.subjectIndex = subjectIndex;
        this.prevListSize = prevListSize;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test_side, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.subjectIndex, subjectIndex);
        holder.getBinding().setVariable(BR.prevListSize, prevListSize);
        ListItemTestSideBinding binding = (ListItemTestSideBinding) holder.getBinding();


        // Language id 1 picks the getters ending in E; any other value picks those ending in H.
        int languageId = getItem(position).getQuestionLanguage(context);


        if (showDescText) {
            binding.direction.setVisibility(View.VISIBLE);
            String desc = "";
            if (languageId == 1) {
                // An empty or null direction falls back to the question text in the same language.
                if (TextUtils.isEmpty(getItem(position).getDlbQDirectionE()))
                    desc = getItem(position).getDlbCQuestionE();
                else
                    desc = getItem(position).getDlbQDirectionE();

            } else {
                if (TextUtils.isEmpty(getItem(position).getDlbQDirectionH()))
                    desc = getItem(position).getDlbCQuestionH();
                else
                    desc = getItem(position).getDlbQDirectionH();
            }
            String formattedText = StringUtility.getFromattedText(desc);
            formattedText = URLImageParser.trims(formattedText);
            // Html.fromHtml asks this ImageGetter for the drawable of each img tag, and it is
            // built around binding.direction; formatting and trimming run first so the parser sees
            // the prepared text.
            URLImageParser imageLoader = new URLImageParser(binding.direction, context);
            Spanned result = Html.fromHtml(formattedText, imageLoader, null);
            binding.direction.setText(result);
        } else {
            binding.direction.setVisibility(View.GONE);
        }
        // With prevListSize 20, position 0 shows "21".
        binding.tvNum.setText((prevListSize + position + 1) + "");


        // Checked in priority order: answer status "0" gives the not-answered style even if the
        // item was visited. Otherwise a non-empty visited status other than "0" gives the answered
        // style. Everything else, including both fields empty or null, gets the grey circle.
        if (!TextUtils.isEmpty(getItem(position).getDlbAwnserStatus()) && getItem(position).getDlbAwnserStatus().equals("0")) {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.tvNum.setBackgroundResource(R.drawable.ic_bg_question_not_answered);
        } else if (!TextUtils.isEmpty(getItem(position).getDlbAwnserVisitedStatus()) && !getItem(position).getDlbAwnserVisitedStatus().equals("0")) {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.blue));
            binding.tvNum.setBackgroundResource(R.drawable.ic_bg_question_answered);
        } else {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.colorGray));
            binding.tvNum.setBackgroundResource(R.drawable.circle);
        }

        // Only the exact string "1" shows the review icon.
        if (!TextUtils.isEmpty(getItem(position).getDlbTeansReview()) && getItem(position).getDlbTeansReview().equals("1")) {
            binding.imgReview.setVisibility(View.VISIBLE);
        } else {
            binding.imgReview.setVisibility(View.GONE);
        }


    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so onCreateViewHolder receives the position as
        // viewType and a holder is reused only at that same position.
        return position;
    }

    public QuestionItem getItem(int position) {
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

    /**
     * The type parameter is named QuestionItem and hides the model class, hence the full package
     * name on the item parameter.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View view, int pos, com.syletor.ui.model.QuestionItem item, int subjectIndex);
    }

    /**
     * notifyDataSetChanged makes every visible row rebind with the new flag.
     */
    public void showDescText(boolean showDescText) {
        this.showDescText = showDescText;
        notifyDataSetChanged();
    }
}
