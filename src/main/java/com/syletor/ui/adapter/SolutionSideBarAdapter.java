/*
 * Lists questions in a side panel, binding each QuestionItem, the click listener and an offset
 * position into list_item_solution_side, then styling the number badge and review icon by hand.
 * The constructor's index shifts every displayed number: with index 20 the row at position 0 reads
 * 0 + 1 + 20 = 21. showDescText controls whether each row also renders its direction or question
 * text as HTML with inline images, and changing it rebinds the whole list. Badge style is chosen
 * from the answer status, the correct and given answers and then the visited flag, in that order.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.text.Html;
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
import com.syletor.databinding.ListItemSolutionSideBinding;
import com.syletor.ui.model.QuestionItem;
import com.syletor.utils.StringUtility;
import com.syletor.utils.imageparser.URLImageParser;

import java.util.List;

public class SolutionSideBarAdapter extends RecyclerView.Adapter<SolutionSideBarAdapter.MyViewHolder>
{
    List<QuestionItem> mObjects;
    Context context;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    /**
     * Default true; only showDescText(boolean) changes it.
     */
    private boolean showDescText = true;
    /**
     * Offset added to every position, both for the displayed number and for BR.index.
     */
    int index;

    public SolutionSideBarAdapter(Context context, List<QuestionItem> objects, OnItemClickListener onItemClickListener, int index)
    {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        this.index = index;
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_solution_side, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // binds the data to view element
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // BR.index gets index + position, counted from zero, while tvNum shows one more.
        holder.getBinding().setVariable(BR.index, index + position);
        ListItemSolutionSideBinding binding = (ListItemSolutionSideBinding) holder.getBinding();

        // A language type of 1 selects the getters ending in E; any other value selects those
        // ending in H.
        int languageType = getItem(position).getQuestionLanguage(context);

        if (showDescText)
        {
            binding.direction.setVisibility(View.VISIBLE);
            // Prefers the direction text and falls back to the question text when it is empty; the
            // chosen text is formatted, trimmed and parsed as HTML, with a URLImageParser tied to
            // this TextView loading any images.
            binding.direction.setText(Html.fromHtml(URLImageParser.trims(
                    StringUtility.getFromattedText(languageType == 1 ? TextUtils.isEmpty(getItem(position).getDlbQDirectionE()) ? getItem(position).getDlbCQuestionE() : getItem(position).getDlbQDirectionE() :
                            TextUtils.isEmpty(getItem(position).getDlbQDirectionH()) ? getItem(position).getDlbCQuestionH() : getItem(position).getDlbQDirectionH())), new URLImageParser(binding.direction, context), null));
        } else
        {
            binding.direction.setVisibility(View.GONE);
        }

        // set index
        binding.tvNum.setText(position + 1 + index + "");

        // bg color changes according to result of the question
        if (!TextUtils.isEmpty(getItem(position).getDlbAwnserStatus()) && getItem(position).getDlbAwnserStatus().equals("0") &&
                !TextUtils.isEmpty(getItem(position).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(getItem(position).getDlbTeansrAwnser()))
        {
            // answered question of type "0"
            if (!TextUtils.isEmpty(getItem(position).getDlbQType()) && getItem(position).getDlbQType().equalsIgnoreCase("0") &&
                    !TextUtils.isEmpty(getItem(position).getDlb_answer()) && !TextUtils.isEmpty(getItem(position).getDlbTeansrAwnser()) && !getItem(position).getDlbTeansrAwnser().equalsIgnoreCase("99"))
            {
                // Reached for an answered row (status "0", correct and given answers both present)
                // whose type is "0", whose dlb_answer is set and whose given answer is not "99":
                // it gets the correct badge without comparing answers.
                binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvNum.setBackgroundResource(R.drawable.bg_index_correct);
            }
            // correct answer
            else if (getItem(position).getDlbQCorrectAwnser().equals(getItem(position).getDlbTeansrAwnser()))
            {
                // Otherwise the given answer must equal the correct one exactly, case included.
                binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvNum.setBackgroundResource(R.drawable.bg_index_correct);
            }
            // wrong answer
            else
            {
                binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Any mismatch shows the wrong badge.
                binding.tvNum.setBackgroundResource(R.drawable.bg_index_wrong);
            }
        } else if (!TextUtils.isEmpty(getItem(position).getDlbAwnserVisitedStatus()) && !getItem(position).getDlbAwnserVisitedStatus().equals("0"))
        {
            // visited question
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.black));
            // Visited counts only when that status is present and not "0", and only after the
            // answered checks above fail.
            binding.tvNum.setBackgroundResource(R.drawable.bg_index_visited);
        } else
        {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.gray_hint));
            // Unanswered, unvisited rows get the default badge; since every branch sets both text
            // color and background, a rebound holder never keeps styling from an earlier state.
            binding.tvNum.setBackgroundResource(R.drawable.bg_index_default);
        }

        // bookmark review question
        if (!TextUtils.isEmpty(getItem(position).getDlbTeansBookmark()) && getItem(position).getDlbTeansBookmark().equals("1"))
        {
            binding.imgReview.setVisibility(View.VISIBLE); // show review icon
        } else
        {
            binding.imgReview.setVisibility(View.GONE); // hide review icon
        }
    }

    /**
     * Applies to all rows at once; the full refresh rebinds each visible row so its direction view
     * shows or hides.
     */
    public void showDescText(boolean isShow)
    {
        showDescText = isShow;
        notifyDataSetChanged();
    }

    public QuestionItem getItem(int position)
    {
        return mObjects.get(position);
    }

    /**
     * onItemClick takes a QuestionItem whatever T is.
     */
    public interface OnItemClickListener<T>
    {
        void onItemClick(View view, int position, QuestionItem obj);
    }

    @Override
    public long getItemId(int position)
    {
        // Each id equals its position.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Runs any bindings pending at creation; the variables set in onBindViewHolder come
            // after this call.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }
    }
}
