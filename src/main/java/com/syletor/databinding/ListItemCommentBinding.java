/*
 * Declares typed view references for a comment row. They include a CircleImageView for the user
 * picture, date, like, dislike and reply text views, an AppCompatImageView for an attachment and a
 * RoundedCornerLayout. It also holds three bindable variables: the CommentItem, its index and a
 * CommentAdapter.OnItemClickListener. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view it receives.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.CommentAdapter;
import com.syletor.ui.model.CommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView commentUserImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dislike;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final TextView lastcommentImageName;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RoundedCornerLayout roundColorComment;

  @NonNull
  public final RelativeLayout uerlayput;

  @Bindable
  protected CommentItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected CommentAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views arrive already cast, and the constructor does no lookup of its own.
   */
  protected ListItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView commentUserImage, TextView date, TextView dislike, AppCompatImageView imgFile,
      TextView lastcommentImageName, TextView like, TextView reply,
      RoundedCornerLayout roundColorComment, RelativeLayout uerlayput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentUserImage = commentUserImage;
    this.date = date;
    this.dislike = dislike;
    this.imgFile = imgFile;
    this.lastcommentImageName = lastcommentImageName;
    this.like = like;
    this.reply = reply;
    this.roundColorComment = roundColorComment;
    this.uerlayput = uerlayput;
  }
}
