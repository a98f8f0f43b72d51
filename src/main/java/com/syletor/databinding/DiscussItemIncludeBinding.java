/*
 * Holds typed references to the views of a discussion item: like and comment counts, like, comment
 * and share buttons, a preview of the latest comment with its author image, initials badge, time
 * and reply links, and a row for writing a new comment with camera, emoji and post buttons. A
 * subclass finds each view in the inflated layout and hands it to the constructor, which stores it
 * once in a public final field. Callers then reach the views directly through these fields. The
 * class declares no binding variables, so the data shown in these views is set by callers rather
 * than by the binding.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;

public abstract class DiscussItemIncludeBinding extends ViewDataBinding {

    /**
     * Every field is assigned exactly once in the constructor and never reassigned, so each
     * reference stays tied to the view it was given for the binding's whole life.
     */
    public final TextView CommentButton;
    public final TextView ShareButtton;
    public final AppCompatImageView commentUserImage;
    public final AppCompatImageView commentUserImageImage;
    public final TextView commentcount;
    public final LinearLayout disComment;
    public final TextView edtComment;
    public final AppCompatImageView emojiBtn;
    public final AppCompatImageView imgCameraImage;
    public final AppCompatImageView imgPostComment;
    public final TextView lastcommentImageName;
    public final TextView likeButton;
    public final TextView likecount;
    public final LinearLayout lyrComment;
    public final LinearLayout lyrCommentLayout;
    public final LinearLayout lyrInclude;
    public final LinearLayout lyrLikes;
    public final LinearLayout lyrLikescount;
    public final RelativeLayout lyrShowComment;
    public final AppCompatImageView moreOptionDelete;
    public final RoundedCornerLayout roundColorComment;
    public final TextView txtLikes;
    public final TextView txtReply;
    public final TextView txtTime;
    public final TextView txtUserNamePlusComment;
    public final TextView txtViewMoreComment;
    public final RelativeLayout uerlayput;
    public final TextView userComment;

    /**
     * Arguments after _localFieldCount are matched to fields by position only, so a subclass must
     * pass the views in exactly this order. Swapping two views of the same type, such as two
     * TextViews, would still compile and would bind the wrong view. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected DiscussItemIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView CommentButton, TextView ShareButtton, AppCompatImageView commentUserImage, AppCompatImageView commentUserImageImage, TextView commentcount, LinearLayout disComment, TextView edtComment, AppCompatImageView emojiBtn, AppCompatImageView imgCameraImage, AppCompatImageView imgPostComment, TextView lastcommentImageName, TextView likeButton, TextView likecount, LinearLayout lyrComment, LinearLayout lyrCommentLayout, LinearLayout lyrInclude, LinearLayout lyrLikes, LinearLayout lyrLikescount, RelativeLayout lyrShowComment, AppCompatImageView moreOptionDelete, RoundedCornerLayout roundColorComment, TextView txtLikes, TextView txtReply, TextView txtTime, TextView txtUserNamePlusComment, TextView txtViewMoreComment, RelativeLayout uerlayput, TextView userComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CommentButton = CommentButton;
        this.ShareButtton = ShareButtton;
        this.commentUserImage = commentUserImage;
        this.commentUserImageImage = commentUserImageImage;
        this.commentcount = commentcount;
        this.disComment = disComment;
        this.edtComment = edtComment;
        this.emojiBtn = emojiBtn;
        this.imgCameraImage = imgCameraImage;
        this.imgPostComment = imgPostComment;
        this.lastcommentImageName = lastcommentImageName;
        this.likeButton = likeButton;
        this.likecount = likecount;
        this.lyrComment = lyrComment;
        this.lyrCommentLayout = lyrCommentLayout;
        this.lyrInclude = lyrInclude;
        this.lyrLikes = lyrLikes;
        this.lyrLikescount = lyrLikescount;
        this.lyrShowComment = lyrShowComment;
        this.moreOptionDelete = moreOptionDelete;
        this.roundColorComment = roundColorComment;
        this.txtLikes = txtLikes;
        this.txtReply = txtReply;
        this.txtTime = txtTime;
        this.txtUserNamePlusComment = txtUserNamePlusComment;
        this.txtViewMoreComment = txtViewMoreComment;
        this.uerlayput = uerlayput;
        this.userComment = userComment;
    }
}
