/*
 * Declares a binding contract: twenty-nine views as final public fields and three variables, a
 * string flag, an index and the answer item. The constructor only stores the views it is handed.
 * Which view goes in which field, and how the two abstract setters schedule rebinding, is left to
 * the implementing subclass.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.model.DoubtAnsItem;

public abstract class ActivityDoubtCommentOnAnswerBinding extends ViewDataBinding {
    /**
     * Set through setDtsFlag; may be null.
     */
    protected String mDtsFlag;
    /**
     * Unlike the other two variables, it has no abstract setter here, so code holding only this
     * type cannot assign it and a subclass has to provide that.
     */
    protected int mIndex;
    /**
     * Set through setItem; may be null, so code reading its fields must check first.
     */
    protected DoubtAnsItem mItem;
    public final android.widget.LinearLayout acceptAnsLayout;
    public final android.widget.TextView acceptAnsNo;
    public final android.widget.TextView ansAcceptYes;
    public final android.widget.TextView ansDelete;
    public final android.widget.TextView ansEdit;
    public final android.widget.LinearLayout ansEditDeleteLayout;
    public final android.widget.LinearLayout commentBox;
    public final android.widget.TextView commentCount;
    public final android.widget.LinearLayout dataOuter;
    public final android.widget.TextView doubtAnsComments;
    public final android.widget.RelativeLayout doubtAnsPostLayout;
    public final androidx.appcompat.widget.AppCompatImageView doubtAnsReport;
    /**
     * The one RecyclerView field; this type sets no adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView doubtAnswerCommentList;
    public final android.widget.LinearLayout doubtBottomLayout;
    public final androidx.appcompat.widget.AppCompatImageView doubtansback;
    public final androidx.appcompat.widget.AppCompatImageView doubtback;
    /**
     * A circular image view from an external library.
     */
    public final de.hdodenhof.circleimageview.CircleImageView dountAnsUser;
    public final android.widget.TextView downvote;
    public final androidx.appcompat.widget.AppCompatEditText edtComment;
    public final androidx.appcompat.widget.AppCompatImageView imgAns;
    public final android.widget.LinearLayout outerlayout;
    public final android.widget.RelativeLayout rlSend;
    public final android.widget.TextView sortname;
    /**
     * Typed as the app's own RoundedCornerLayout, so a subclass must pass that class or a subtype.
     */
    public final com.syletor.customviews.RoundedCornerLayout sortnameLayout;
    public final android.widget.TextView textView1;
    public final android.widget.TextView txtAns;
    public final android.widget.TextView upvote;
    public final androidx.appcompat.widget.AppCompatImageView verifiedAnsInfo;
    public final android.widget.TextView whyTxt;

    /**
     * Parameters follow the field order, and many neighbours share a type, such as the TextViews
     * acceptAnsNo, ansAcceptYes, ansDelete and ansEdit. Swapped arguments still compile but wire
     * the wrong views, so keep the order identical to the fields.
     */
    protected ActivityDoubtCommentOnAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout acceptAnsLayout
        , android.widget.TextView acceptAnsNo
        , android.widget.TextView ansAcceptYes
        , android.widget.TextView ansDelete
        , android.widget.TextView ansEdit
        , android.widget.LinearLayout ansEditDeleteLayout
        , android.widget.LinearLayout commentBox
        , android.widget.TextView commentCount
        , android.widget.LinearLayout dataOuter
        , android.widget.TextView doubtAnsComments
        , android.widget.RelativeLayout doubtAnsPostLayout
        , androidx.appcompat.widget.AppCompatImageView doubtAnsReport
        , androidx.recyclerview.widget.RecyclerView doubtAnswerCommentList
        , android.widget.LinearLayout doubtBottomLayout
        , androidx.appcompat.widget.AppCompatImageView doubtansback
        , androidx.appcompat.widget.AppCompatImageView doubtback
        , de.hdodenhof.circleimageview.CircleImageView dountAnsUser
        , android.widget.TextView downvote
        , androidx.appcompat.widget.AppCompatEditText edtComment
        , androidx.appcompat.widget.AppCompatImageView imgAns
        , android.widget.LinearLayout outerlayout
        , android.widget.RelativeLayout rlSend
        , android.widget.TextView sortname
        , com.syletor.customviews.RoundedCornerLayout sortnameLayout
        , android.widget.TextView textView1
        , android.widget.TextView txtAns
        , android.widget.TextView upvote
        , androidx.appcompat.widget.AppCompatImageView verifiedAnsInfo
        , android.widget.TextView whyTxt
    ) {
        // The local field count is passed on unchanged to ViewDataBinding, which sizes its
        // observed-field tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final, so this is the one place it is assigned.
        this.acceptAnsLayout = acceptAnsLayout;
        this.acceptAnsNo = acceptAnsNo;
        this.ansAcceptYes = ansAcceptYes;
        this.ansDelete = ansDelete;
        this.ansEdit = ansEdit;
        this.ansEditDeleteLayout = ansEditDeleteLayout;
        this.commentBox = commentBox;
        this.commentCount = commentCount;
        this.dataOuter = dataOuter;
        this.doubtAnsComments = doubtAnsComments;
        this.doubtAnsPostLayout = doubtAnsPostLayout;
        this.doubtAnsReport = doubtAnsReport;
        this.doubtAnswerCommentList = doubtAnswerCommentList;
        this.doubtBottomLayout = doubtBottomLayout;
        this.doubtansback = doubtansback;
        this.doubtback = doubtback;
        this.dountAnsUser = dountAnsUser;
        this.downvote = downvote;
        this.edtComment = edtComment;
        this.imgAns = imgAns;
        this.outerlayout = outerlayout;
        this.rlSend = rlSend;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.textView1 = textView1;
        this.txtAns = txtAns;
        this.upvote = upvote;
        this.verifiedAnsInfo = verifiedAnsInfo;
        this.whyTxt = whyTxt;
    }
    /**
     * Nullable; a subclass decides whether changing it triggers a rebind.
     */
    public abstract void setDtsFlag(@Nullable String DtsFlag);

    /**
     * Nullable; as with the flag, scheduling the rebind is up to the subclass.
     */
    public abstract void setItem(@Nullable DoubtAnsItem Item);
}
