/*
 * Declares the view references and bindable variables for a discussion list row. A subclass
 * locates the views and passes them to the single constructor in the same order the fields are
 * declared. The constructor stores each one in its public final field for outside code to read.
 * The three protected @Bindable fields hold the row's item, its position and its click listener,
 * and nothing here reads them or changes any view.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDiscussBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView comment;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView commentUserImage;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contentImg;

    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;

    @NonNull
    public final android.widget.RelativeLayout disComment;

    @NonNull
    public final android.widget.TextView dislike;

    @NonNull
    public final android.widget.TextView edtComment;

    @NonNull
    public final View hideView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCameraImage;

    /**
     * First of five LinearLayouts numbered 1 to 5; the ivOption, llOption, progress, tvOption,
     * tvOption…Per and view fields form further sets numbered the same way, and each set is passed
     * to the constructor in ascending order.
     */
    @NonNull
    public final android.widget.LinearLayout ivLayout1;

    @NonNull
    public final android.widget.LinearLayout ivLayout2;

    @NonNull
    public final android.widget.LinearLayout ivLayout3;

    @NonNull
    public final android.widget.LinearLayout ivLayout4;

    @NonNull
    public final android.widget.LinearLayout ivLayout5;

    @NonNull
    public final android.widget.ImageView ivOption1;

    @NonNull
    public final android.widget.ImageView ivOption2;

    @NonNull
    public final android.widget.ImageView ivOption3;

    @NonNull
    public final android.widget.ImageView ivOption4;

    @NonNull
    public final android.widget.ImageView ivOption5;

    @NonNull
    public final android.widget.TextView lastcommentImageName;

    @NonNull
    public final android.widget.TextView like;

    @NonNull
    public final android.widget.RelativeLayout llOption1;

    @NonNull
    public final android.widget.RelativeLayout llOption2;

    @NonNull
    public final android.widget.RelativeLayout llOption3;

    @NonNull
    public final android.widget.RelativeLayout llOption4;

    @NonNull
    public final android.widget.RelativeLayout llOption5;

    @NonNull
    public final android.widget.LinearLayout lyrComment;

    @NonNull
    public final android.widget.LinearLayout lyrCommentLayout;

    @NonNull
    public final android.widget.LinearLayout lyrCommentLayout1;

    @NonNull
    public final android.widget.RelativeLayout lyrShowComment;

    @NonNull
    public final android.widget.ImageView more;

    @NonNull
    public final android.widget.LinearLayout optionOuter;

    @NonNull
    public final android.widget.ProgressBar progress1;

    @NonNull
    public final android.widget.ProgressBar progress2;

    @NonNull
    public final android.widget.ProgressBar progress3;

    @NonNull
    public final android.widget.ProgressBar progress4;

    @NonNull
    public final android.widget.ProgressBar progress5;

    /**
     * A RoundedCornerLayout of this program, not a platform widget.
     */
    @NonNull
    public final com.syletor.customviews.RoundedCornerLayout roundColorComment;

    @NonNull
    public final android.widget.LinearLayout sideData;

    @NonNull
    public final android.widget.TextView tvMore;

    @NonNull
    public final android.widget.TextView tvOption1;

    @NonNull
    public final android.widget.TextView tvOption1Per;

    @NonNull
    public final android.widget.TextView tvOption2;

    @NonNull
    public final android.widget.TextView tvOption2Per;

    @NonNull
    public final android.widget.TextView tvOption3;

    @NonNull
    public final android.widget.TextView tvOption3Per;

    @NonNull
    public final android.widget.TextView tvOption4;

    @NonNull
    public final android.widget.TextView tvOption4Per;

    @NonNull
    public final android.widget.TextView tvOption5;

    @NonNull
    public final android.widget.TextView tvOption5Per;

    @NonNull
    public final android.widget.TextView txtLikes;

    @NonNull
    public final android.widget.TextView txtReply;

    @NonNull
    public final android.widget.TextView txtTime;

    @NonNull
    public final android.widget.TextView txtUserNamePlusComment;

    @NonNull
    public final android.widget.TextView txtViewMoreComment;

    /**
     * uerlayput is a RelativeLayout, a type it shares with disComment, llOption1 to llOption5 and
     * lyrShowComment.
     */
    @NonNull
    public final android.widget.RelativeLayout uerlayput;

    @NonNull
    public final android.widget.TextView userComment;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView whatsapp;
    // variables
    @Bindable
    protected com.syletor.ui.model.CommunityItem mItem;
    /**
     * An int, so it reads 0 until set, and 0 is also a valid position.
     */
    @Bindable
    protected int mIndex;
    /**
     * Starts null and may stay null; nothing in this class checks it.
     */
    @Bindable
    protected com.syletor.ui.adapter.DiscussAdapter.OnItemClickListener mItemClickListener;

    /**
     * Many parameters share a type (TextView, LinearLayout, RelativeLayout, ImageView, View), so
     * passing two of them in swapped order still compiles but stores each view in the other's
     * field; callers must follow the declaration order above.
     */
    protected ListItemDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView comment
        , de.hdodenhof.circleimageview.CircleImageView commentUserImage
        , android.widget.TextView content
        , androidx.appcompat.widget.AppCompatImageView contentImg
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.RelativeLayout disComment
        , android.widget.TextView dislike
        , android.widget.TextView edtComment
        , View hideView
        , androidx.appcompat.widget.AppCompatImageView imgCameraImage
        , android.widget.LinearLayout ivLayout1
        , android.widget.LinearLayout ivLayout2
        , android.widget.LinearLayout ivLayout3
        , android.widget.LinearLayout ivLayout4
        , android.widget.LinearLayout ivLayout5
        , android.widget.ImageView ivOption1
        , android.widget.ImageView ivOption2
        , android.widget.ImageView ivOption3
        , android.widget.ImageView ivOption4
        , android.widget.ImageView ivOption5
        , android.widget.TextView lastcommentImageName
        , android.widget.TextView like
        , android.widget.RelativeLayout llOption1
        , android.widget.RelativeLayout llOption2
        , android.widget.RelativeLayout llOption3
        , android.widget.RelativeLayout llOption4
        , android.widget.RelativeLayout llOption5
        , android.widget.LinearLayout lyrComment
        , android.widget.LinearLayout lyrCommentLayout
        , android.widget.LinearLayout lyrCommentLayout1
        , android.widget.RelativeLayout lyrShowComment
        , android.widget.ImageView more
        , android.widget.LinearLayout optionOuter
        , android.widget.ProgressBar progress1
        , android.widget.ProgressBar progress2
        , android.widget.ProgressBar progress3
        , android.widget.ProgressBar progress4
        , android.widget.ProgressBar progress5
        , com.syletor.customviews.RoundedCornerLayout roundColorComment
        , android.widget.LinearLayout sideData
        , android.widget.TextView tvMore
        , android.widget.TextView tvOption1
        , android.widget.TextView tvOption1Per
        , android.widget.TextView tvOption2
        , android.widget.TextView tvOption2Per
        , android.widget.TextView tvOption3
        , android.widget.TextView tvOption3Per
        , android.widget.TextView tvOption4
        , android.widget.TextView tvOption4Per
        , android.widget.TextView tvOption5
        , android.widget.TextView tvOption5Per
        , android.widget.TextView txtLikes
        , android.widget.TextView txtReply
        , android.widget.TextView txtTime
        , android.widget.TextView txtUserNamePlusComment
        , android.widget.TextView txtViewMoreComment
        , android.widget.RelativeLayout uerlayput
        , android.widget.TextView userComment
        , View view1
        , View view2
        , View view3
        , View view4
        , View view5
        , androidx.appcompat.widget.AppCompatImageView whatsapp
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write to its final field, so the references never change
        // after construction.
        this.comment = comment;
        this.commentUserImage = commentUserImage;
        this.content = content;
        this.contentImg = contentImg;
        this.dataOuter = dataOuter;
        this.disComment = disComment;
        this.dislike = dislike;
        this.edtComment = edtComment;
        this.hideView = hideView;
        this.imgCameraImage = imgCameraImage;
        this.ivLayout1 = ivLayout1;
        this.ivLayout2 = ivLayout2;
        this.ivLayout3 = ivLayout3;
        this.ivLayout4 = ivLayout4;
        this.ivLayout5 = ivLayout5;
        this.ivOption1 = ivOption1;
        this.ivOption2 = ivOption2;
        this.ivOption3 = ivOption3;
        this.ivOption4 = ivOption4;
        this.ivOption5 = ivOption5;
        this.lastcommentImageName = lastcommentImageName;
        this.like = like;
        this.llOption1 = llOption1;
        this.llOption2 = llOption2;
        this.llOption3 = llOption3;
        this.llOption4 = llOption4;
        this.llOption5 = llOption5;
        this.lyrComment = lyrComment;
        this.lyrCommentLayout = lyrCommentLayout;
        this.lyrCommentLayout1 = lyrCommentLayout1;
        this.lyrShowComment = lyrShowComment;
        this.more = more;
        this.optionOuter = optionOuter;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.roundColorComment = roundColorComment;
        this.sideData = sideData;
        this.tvMore = tvMore;
        this.tvOption1 = tvOption1;
        this.tvOption1Per = tvOption1Per;
        this.tvOption2 = tvOption2;
        this.tvOption2Per = tvOption2Per;
        this.tvOption3 = tvOption3;
        this.tvOption3Per = tvOption3Per;
        this.tvOption4 = tvOption4;
        this.tvOption4Per = tvOption4Per;
        this.tvOption5 = tvOption5;
        this.tvOption5Per = tvOption5Per;
        this.txtLikes = txtLikes;
        this.txtReply = txtReply;
        this.txtTime = txtTime;
        this.txtUserNamePlusComment = txtUserNamePlusComment;
        this.txtViewMoreComment = txtViewMoreComment;
        this.uerlayput = uerlayput;
        this.userComment = userComment;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.whatsapp = whatsapp;
    }
}
