/*
 * Declares the views and data variables for one answer to a doubt: the author's image or initials
 * badge, name and time, answer text and image, upvote, downvote and comment counts, a report icon,
 * a marked-best card and an info icon. The constructor stores the views a subclass finds in the
 * inflated layout. The protected variables hold the answer item, its position, a flag and a
 * listener, which the subclass's setters fill.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.adapter.DobutAnswerAdapter;
import com.syletor.ui.model.DoubtAnsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoubtAnsListItemBinding extends ViewDataBinding {

    /**
     * Data variables, kept apart from the view fields: they can change for each answer shown,
     * while the view references stay fixed.
     */
    protected String mDtsFlag;
    protected int mIndex;
    protected DoubtAnsItem mItem;
    protected DobutAnswerAdapter.OnItemClickListener mItemClickListener;

    public final TextView doubtAnsComments;
    public final AppCompatImageView doubtAnsReport;
    public final CircleImageView dountAnsUser;
    public final TextView downvote;
    public final AppCompatImageView imgAns;
    public final RelativeLayout infoOuter;
    public final LinearLayout innerlayout;
    public final AppCardView markedBestLayout;
    public final TextView name;
    public final LinearLayout outerlayout;
    public final TextView sortname;
    public final RoundedCornerLayout sortnameLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView time;
    public final TextView txtAns;
    public final TextView upvote;
    public final AppCompatImageView verifiedAnsInfo;
    public final TextView youranswerrecect;

    /**
     * Views are matched to fields by position, and the many TextView parameters such as textView1
     * and textView2 share one type. A swapped argument would therefore still compile, so a
     * subclass must keep this order.
     */
    protected DoubtAnsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView doubtAnsComments, AppCompatImageView doubtAnsReport, CircleImageView dountAnsUser, TextView downvote, AppCompatImageView imgAns, RelativeLayout infoOuter, LinearLayout innerlayout, AppCardView markedBestLayout, TextView name, LinearLayout outerlayout, TextView sortname, RoundedCornerLayout sortnameLayout, TextView textView1, TextView textView2, TextView time, TextView txtAns, TextView upvote, AppCompatImageView verifiedAnsInfo, TextView youranswerrecect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubtAnsComments = doubtAnsComments;
        this.doubtAnsReport = doubtAnsReport;
        this.dountAnsUser = dountAnsUser;
        this.downvote = downvote;
        this.imgAns = imgAns;
        this.infoOuter = infoOuter;
        this.innerlayout = innerlayout;
        this.markedBestLayout = markedBestLayout;
        this.name = name;
        this.outerlayout = outerlayout;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.time = time;
        this.txtAns = txtAns;
        this.upvote = upvote;
        this.verifiedAnsInfo = verifiedAnsInfo;
        this.youranswerrecect = youranswerrecect;
    }
}
