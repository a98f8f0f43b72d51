/*
 * Binds the answers to one doubt into RecyclerView rows, each using the data-bound
 * doubt_ans_list_item layout. onBindViewHolder sets the layout variables, then styles the row from
 * the answer and from the signed-in user id in AppPreferenceManager. That id is compared with the
 * question owner's id and with the answer author's id. Rows written by the signed-in user get
 * highlight colours, and the last one bound is remembered so shakeView can animate it. Answers
 * whose status is "1" are blurred, faded and disabled. setFlag only takes effect on the next bind,
 * because the flag is read during each bind.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.syletor.BR;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.DoubtAnsListItemBinding;
import com.syletor.extra.Utils;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.DoubtAnsItem;
import com.syletor.ui.model.DoubtCategory;
import com.syletor.ui.model.DoubtItem;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DobutAnswerAdapter extends RecyclerView.Adapter<DobutAnswerAdapter.MyViewHolder>{

    Context context;
    /**
     * Backing list read by getItemCount and getItem; it is assigned, not copied, so the caller's
     * edits show once the adapter is notified.
     */
    List<DoubtAnsItem> mObjects;

    private OnItemClickListener<DoubtCategory.CategoryList> onItemClickListener;
    private String baseImageUrl;
    /**
     * Starts empty so the equalsIgnoreCase call in onBindViewHolder has a receiver before setFlag
     * runs; it is compared with "2" to gate the mark-best layout.
     */
    private String flag = "";
    /**
     * The question these answers belong to; its owner id decides whether the mark-best layout may
     * appear at all.
     */
    DoubtItem doubtItem;
    /**
     * Outer layout of the most recently bound row written by the signed-in user; it stays null
     * until such a row binds, and shakeView animates it.
     */
    View view  ;
    /**
     * Binding of the row bound last; it is reassigned on every bind, so work that runs later must
     * keep its own reference.
     */
    DoubtAnsListItemBinding binding ;
    public DobutAnswerAdapter(Context context, List<DoubtAnsItem> mObjects, OnItemClickListener onItemClickListener,String baseImageUrl,DoubtItem doubtItem) {
        this.context = context;
        this.mObjects = mObjects;
        this.baseImageUrl = baseImageUrl;
        this.doubtItem = doubtItem;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {return position;}

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.doubt_ans_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Layout expressions read these variables; index gives the click listener the row's
        // position.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.dtsFlag, flag);
        binding = ((DoubtAnsListItemBinding) holder.getBinding());
        // Both gradient stops use the same colour, so the mark-best background is a solid fill.
        binding.markedBestLayout.setBackgroundGradient(ContextCompat.getColor(context, R.color.colorPrimaryDoubt) , ContextCompat.getColor(context, R.color.colorPrimaryDoubt));
        if(!TextUtils.isEmpty(getItem(position).getDtsAnsImage())){
            binding.imgAns.setVisibility(View.VISIBLE);
            // The answer image path is relative and gets baseImageUrl prefixed, e.g. base "X/" and
            // path "a.png" give "X/a.png".
            DataBindingAdapter.setSrcUrlDoubt(binding.imgAns ,   baseImageUrl + getItem(position).getDtsAnsImage());
        }
        else
        {
            binding.imgAns.setVisibility(View.GONE);
        }
        // An empty or missing user name leaves the initial blank.
        String uName = getItem(position).getDlbUName();
        binding.sortname.setText(TextUtils.isEmpty(uName) ? "" : uName.substring(0,1));
        // Mark-best shows only when all three hold: the signed-in user asked the question, flag
        // equals "2", and this answer's marked value is not "1". For example, owner, flag "2" and
        // marked "0" give VISIBLE, while marked "1" or flag "" give GONE.
        if(AppPreferenceManager.getUserId(context).equalsIgnoreCase(doubtItem.getDlbUId()))
        {
            if( flag.equalsIgnoreCase("2")){
            if(getItem(position).getDtsAnsMarked().equalsIgnoreCase("1"))
            {
                binding.markedBestLayout.setVisibility(View.GONE);
            }
            else
            {
                binding.markedBestLayout.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            binding.markedBestLayout.setVisibility(View.GONE);
        }
        }
        else
        {
            binding.markedBestLayout.setVisibility(View.GONE);
        }
        // Answers by the signed-in user get a btnbackground info area with white name and time,
        // and their outer layout is kept for shakeView. Other answers get a white background with
        // chat_blue and stats_grey text.
        if(AppPreferenceManager.getUserId(context).equalsIgnoreCase(getItem(position).getDlbUId()))
        {
           view =  binding.outerlayout;
            binding.infoOuter.setBackgroundColor(ContextCompat.getColor(context, R.color.btnbackground));
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else
        {
            binding.infoOuter.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.chat_blue));
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.stats_grey));
        }
        // Rejected answers are shown blurred and cannot be interacted with
        if(getItem(position).getDlb_ans_status().equalsIgnoreCase("1"))
        {
            binding.youranswerrecect.setVisibility(View.VISIBLE);
            binding.youranswerrecect.setText(context.getResources().getString(R.string.yourrejection));
            binding.youranswerrecect.setTextColor(Color.WHITE);
            binding.youranswerrecect.setBackgroundColor(Color.BLACK);
            // A software layer on txtAns lets the BlurMaskFilter set on its paint be drawn.
            binding.txtAns.setLayerType(View.LAYER_TYPE_SOFTWARE , null);
            // The blur radius scales with text size, e.g. 42px text gives a 14px radius. One
            // filter instance is shared by every blurred view below.
            float radius = binding.txtAns.getTextSize() / 3;
            BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
            binding.txtAns.getPaint().setMaskFilter(filter);
            binding.name.getPaint().setMaskFilter(filter);
            binding.textView1.getPaint().setMaskFilter(filter);
            binding.textView2.getPaint().setMaskFilter(filter);
            binding.upvote.getPaint().setMaskFilter(filter);
            binding.downvote.getPaint().setMaskFilter(filter);
            binding.doubtAnsComments.getPaint().setMaskFilter(filter);
            binding.sortname.getPaint().setMaskFilter(filter);
            if(!TextUtils.isEmpty(getItem(position).getDtsAnsImage())){
                // Reloads the answer image with a blur of radius 25, replacing the unblurred load
                // started above.
                Glide.with(context).load(baseImageUrl + getItem(position).getDtsAnsImage())
                        .transform(new MultiTransformation<>(new BlurTransformation(25)))
                        .into(binding.imgAns);
            }
            // Alpha 0.09 leaves the row almost transparent, and the following calls disable the
            // row and each of its action views.
            binding.outerlayout.setAlpha(0.09f);
            binding.outerlayout.setEnabled(false);
            binding.imgAns.setEnabled(false);
          binding.upvote.setEnabled(false);
          binding.downvote.setEnabled(false);
          binding.doubtAnsComments.setEnabled(false);
          binding.verifiedAnsInfo.setEnabled(false);
          binding.doubtAnsReport.setEnabled(false);
        }

        if(!TextUtils.isEmpty(getItem(position).getDlbUImage())){
            binding.dountAnsUser.setVisibility(View.VISIBLE);
           // The avatar path is prefixed with baseImageUrl too; with no path the avatar view is
           // hidden.
           DataBindingAdapter.setSrcUrl(binding.dountAnsUser , baseImageUrl + getItem(position).getDlbUImage());
        }

        else
        {
            binding.dountAnsUser.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getItem(position).getDtsAnsText())) {
            binding.txtAns.setVisibility(View.VISIBLE);
            // Answer text is stored as HTML and rendered through Html.fromHtml.
            binding.txtAns.setText(Html.fromHtml(getItem(position).getDtsAnsText()));
            // A final local copy for the Runnable, because the binding field may point at another
            // row by the time the posted code runs.
            final DoubtAnsListItemBinding itemBinding = binding;
            // The check is posted so it runs after the text view has been laid out, since
            // getLineCount returns 0 before layout. With more than 3 lines,
            // Utils.makeTextViewResizableDoubt gets a 3-line limit and the view_more label.
            binding.txtAns.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = itemBinding.txtAns.getLineCount();
                    if (lineCount > 3) {
                        Utils.makeTextViewResizableDoubt(context, itemBinding.txtAns, 3, context.getResources().getString(R.string.view_more), true);
                    }
                }
            });
        } else {
            binding.txtAns.setVisibility(View.GONE);
        }

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public DoubtAnsItem getItem(int i) {return mObjects.get(i);}

    public void setFlag( String flag)
    {
        // Does not notify the adapter; rows see the new value only when they are next bound.
        this.flag = flag;
    }
public void shakeView()
{
    // Does nothing until a row by the signed-in user has been bound.
    if(view != null) {
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        view.startAnimation(shake);
    }
}
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work right after inflation, before onBindViewHolder sets any
            // variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter named DoubtAnsItem is a generic placeholder that hides the model class
     * inside this interface.
     */
    public interface OnItemClickListener<DoubtAnsItem> {
        void onItemClick(View view, int position, DoubtAnsItem item);
    }
}
