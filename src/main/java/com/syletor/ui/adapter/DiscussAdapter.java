/*
 * Shows community discussion posts in a RecyclerView, followed by one extra footer row at the end.
 * onCreateViewHolder inflates a data-binding layout for view type 0 (post) or 1 (footer).
 * onBindViewHolder passes each post to the layout's binding variables, then fills in by hand the
 * commenter's initial, the HTML content, a "more" label chosen from the rendered line count, and
 * up to five poll option rows through setData. The public showFooter flag, switched by addFooter
 * and removeFooter, decides whether the footer layout is visible. The footer row is counted in
 * getItemCount whether it is shown or not.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemDiscussBinding;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.ui.model.CommunityItem;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.imageparser.URLImageParser;

import java.util.List;

public class DiscussAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row click callback; the type parameter T does not appear in onItemClick, which receives a
     * CommunityItem directly.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, CommunityItem item);
    }
    Context context;
    /**
     * Held by reference, not copied, so the caller's later changes appear once the adapter is
     * notified; its size sets how many post rows there are.
     */
    List<CommunityItem> mObjects;
    private OnItemClickListener<CommunityItem> onItemClickListener;

    /**
     * Read when the footer row is bound; it starts true, so the footer shows until removeFooter is
     * called.
     */
    public boolean showFooter = true;


    /**
     * The listener arrives as a raw type and is stored in the typed field through an unchecked
     * assignment.
     */
    public DiscussAdapter(Context context, List<CommunityItem> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so a post's id changes when posts are added or removed
        // before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; an empty list still gives a count of 1, which is the
        // footer alone.
        return mObjects.size() + 1;
    }

    // The last position is the footer row.
    @Override
    public int getItemViewType(int position) {
        // With 3 posts, positions 0 to 2 return type 0 and position 3 returns type 1.
        if (position < mObjects.size())
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so the null branch is not reached through it.
        if (viewType == 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_discuss, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            // Both view types share MyViewHolder; onBindViewHolder tells them apart by view type
            // and casts the binding to the matching generated class.
            return new MyViewHolder(binding);
        }
        else
            return null;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 0 ) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            // These three variables feed the layout's binding expressions; the hand-written steps
            // below set the remaining views.
            mHolder.getBinding().setVariable(BR.item, getItem(position));
            mHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            mHolder.getBinding().setVariable(BR.index, position);
        // If any later step throws, the exception is printed and the rest of this row's binding is
        // skipped.
        try {
            final ListItemDiscussBinding binding = (ListItemDiscussBinding) mHolder.getBinding();

            // Shows the first character of the last commenter's username, or an empty string when
            // there is none.
            binding.lastcommentImageName.setText(TextUtils.isEmpty(getItem(position).getData().getCommentUsername()) ? "" : getItem(position).getData().getCommentUsername().substring(0, 1));

            // Uses the post title only when the content is null; empty but non-null content is
            // still used.
            setTextOnContent(binding.content, getItem(position).getData().getContent() != null ? getItem(position).getData().getContent() : getItem(position).getTitle());

            try {
                // Posting with a zero delay runs this after the current bind returns, so the
                // listener sees the layout pass that follows setText.
                binding.content.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed at once so the check runs a single time for each bind
                                // and listeners do not pile up on recycled rows.
                                binding.content.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                                // Show the "more" label once the content reaches five lines
                                if (binding.content.getLineCount() >= 5) {
                                    binding.tvMore.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvMore.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Options come as a loosely typed value: a String hides the poll block, and a List is
            // read as up to five option texts.
            if (getItem(position).getData() != null && getItem(position).getData().getOptions() != null) {
                if (getItem(position).getData().getOptions() instanceof String) {
                    binding.optionOuter.setVisibility(View.GONE);
                } else {
                    List<String> list = (List<String>) getItem(position).getData().getOptions();
                    if (!list.isEmpty()) {
                        binding.optionOuter.setVisibility(View.VISIBLE);

                        // The branches differ only in how many leading rows get text. Every unused
                        // row receives "", so setData hides it and a recycled holder keeps no rows
                        // from an earlier post.
                        if (list.size() == 1) {

                            // A
                            setData(0, list.get(0), getItem(position), binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");

                            // B
                            setData(1, "", getItem(position), binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");

                            // C
                            setData(2, "", getItem(position), binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");

                            // D
                            setData(3, "", getItem(position), binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");

                            // E
                            setData(4, "", getItem(position), binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (list.size() == 2) {

                            // A
                            setData(0, list.get(0), getItem(position), binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");

                            // B
                            setData(1, list.get(1), getItem(position), binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");

                            // C
                            setData(2, "", getItem(position), binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");

                            // D
                            setData(3, "", getItem(position), binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");

                            // E
                            setData(4, "", getItem(position), binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (list.size() == 3) {

                            // A
                            setData(0, list.get(0), getItem(position), binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");

                            // B
                            setData(1, list.get(1), getItem(position), binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");

                            // C
                            setData(2, list.get(2), getItem(position), binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");

                            // D
                            setData(3, "", getItem(position), binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");

                            // E
                            setData(4, "", getItem(position), binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (list.size() == 4) {

                            // A
                            setData(0, list.get(0), getItem(position), binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");

                            // B
                            setData(1, list.get(1), getItem(position), binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");

                            // C
                            setData(2, list.get(2), getItem(position), binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");

                            // D
                            setData(3, list.get(3), getItem(position), binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");

                            // E
                            setData(4, "", getItem(position), binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (list.size() == 5) {

                            // A
                            setData(0, list.get(0), getItem(position), binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");

                            // B
                            setData(1, list.get(1), getItem(position), binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");

                            // C
                            setData(2, list.get(2), getItem(position), binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");

                            // D
                            setData(3, list.get(3), getItem(position), binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");

                            // E
                            setData(4, list.get(4), getItem(position), binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        }
                    } else {
                        // An empty option list hides the whole poll block.
                        binding.optionOuter.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.optionOuter.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        }
        else if(getItemViewType(position) == 1){
            MyViewHolder mHolder = (MyViewHolder) holder;
            ListItemFooterBinding footerBinding = (ListItemFooterBinding) mHolder.getBinding();
            // The footer row stays in the list; only its layout's visibility changes.
            if (showFooter){
                footerBinding.layout.setVisibility(View.VISIBLE);
            }
            else
            {
                footerBinding.layout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Hides the footer without changing the item count, then rebinds every row so the footer picks
     * up the new flag.
     */
    public void removeFooter(){
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter(){
        showFooter = true;
        notifyDataSetChanged();
    }

    /**
     * Valid only for post positions, because the footer position equals mObjects.size() and is out
     * of range here.
     */
    public CommunityItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Binds one poll option row. index selects this option's percentage in optPer. opt is the
     * option letter, compared case-insensitively with the user's attempted answer. An empty
     * optionText hides the whole row.
     */
    private void setData(int index, String optionText, CommunityItem item, RelativeLayout optionRow, ImageView ivOption, TextView tvOption, TextView tvOptionPer, View view, ProgressBar progressBar, String opt) {
        // With no option text the row is hidden and nothing else in it is touched.
        if (!TextUtils.isEmpty(optionText)) {
            optionRow.setVisibility(View.VISIBLE);
            tvOption.setText(optionText);
            tvOption.setVisibility(View.VISIBLE);
            // The index must exist in optPer when the list is non-empty. For example, optPer
            // ["40","60"] with index 1 shows "60%" and sets the progress to 60.
            if (item.getData().getOptPer() != null && item.getData().getOptPer().size() > 0 && !TextUtils.isEmpty((CharSequence) item.getData().getOptPer().get(index))) {
                ivOption.setVisibility(View.VISIBLE);
                tvOptionPer.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tvOptionPer.setText(item.getData().getOptPer().get(index) + "%");
                // The percentage must be a plain integer string. A non-numeric value throws, and
                // the catch in onBindViewHolder ends binding for this row.
                progressBar.setProgress(Integer.parseInt(item.getData().getOptPer().get(index)));
                if (!TextUtils.isEmpty(item.getData().getMcqAttemptedAns())) {
                    // The user's stored answer is compared with this row's letter, such as "B".
                    // Only the matching row gets the primary colour and the selected icon.
                    if (item.getData().getMcqAttemptedAns().equalsIgnoreCase(opt)) {
                        SystemUtility.setProgressColor(progressBar, view,context.getString(R.color.colorPrimary), "#66B6B6B6");
                        ivOption.setImageResource(R.drawable.ic_option_selected);
                    } else {
                        SystemUtility.setProgressColor(progressBar, view,"#FFB6B6B6", "#66B6B6B6");
                        ivOption.setImageResource(R.drawable.ic_option_unselected);
                   }
                } else {
                    SystemUtility.setProgressColor(progressBar, view, "#FFB6B6B6", "#66B6B6B6");
                    ivOption.setImageResource(R.drawable.ic_option_unselected);
                   }

            } else {
                // When no percentages are available, the bar, divider view and percent text are
                // hidden, and the ic_poll_correct icon is shown instead.
                view.setVisibility(View.GONE);
                ivOption.setVisibility(View.VISIBLE);
                tvOptionPer.setVisibility(View.GONE);
                ivOption.setImageResource(R.drawable.ic_poll_correct);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            optionRow.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty HTML is formatted as "". Only the first "<p>" is removed. Every literal
     * "6.0.2" and every empty "<p>&nbsp;</p>" paragraph is stripped. URLImageParser is passed as
     * the image getter for <img> tags.
     */
    private void setTextOnContent(TextView textView, String htmlText) {
        // Null or empty input becomes "" before StringUtility formatting. URLImageParser.trims
        // then runs before the string replacements, so they act on its output.
        String re = StringUtility.getFromattedText(TextUtils.isEmpty(htmlText) ? "" : htmlText);
        textView.setText(Html.fromHtml(URLImageParser.trims(re)
                .replaceFirst("<p>", "").replace("6.0.2", "").replace("<p>&nbsp;</p>", ""), new URLImageParser(textView,context), null));
    }

    /**
     * Shared by both view types. executePendingBindings runs in the constructor, before
     * onBindViewHolder has set any variables.
     */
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
