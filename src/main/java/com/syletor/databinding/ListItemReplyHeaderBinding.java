/*
 * Holds final references to five views of the comment header, stored once by the protected
 * constructor. The comment and its header click listener sit in protected fields for a subclass to
 * set and bind. Four view parameters are TextViews, so the caller's argument order alone decides
 * which field each one fills.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.ReplyAdapter;
import com.syletor.ui.model.CommentItem;

/**
 * Views of the comment shown above its replies, and the comment with its header click listener.
 */
public abstract class ListItemReplyHeaderBinding extends ViewDataBinding {
  public final TextView date;

  public final TextView dislike;

  public final AppCompatImageView imgFile;

  public final TextView like;

  public final TextView reply;

  protected CommentItem mItem;

  protected ReplyAdapter.OnHeaderClickListener mHeaderClickListener;

  protected ListItemReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dislike, AppCompatImageView imgFile, TextView like, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dislike = dislike;
    this.imgFile = imgFile;
    this.like = like;
    this.reply = reply;
  }
}
