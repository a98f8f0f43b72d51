/*
 * Gathers the reply screen's views into final fields for callers to read, plus a bindable activity
 * reference. Every field is set once by the protected constructor. mToolbar is a nested binding
 * for an included layout rather than a view, and a subclass supplies setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.ReplyCommentActivity;

/**
 * Views of the replies screen: the toolbar, the list of replies, its empty text and the reply box.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final EditText etComment;

  public final AppCompatImageView imgCam;

  public final AppCompatImageView imgSend;

  public final ToolBarBackBinding mToolbar;

  public final RecyclerView recylerView;

  @Bindable
  protected ReplyCommentActivity mActivity;

  /**
   * _localFieldCount goes to the base class, and the view arguments are stored without checks.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, EditText etComment, AppCompatImageView imgCam, AppCompatImageView imgSend,
      ToolBarBackBinding mToolbar, RecyclerView recylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.etComment = etComment;
    this.imgCam = imgCam;
    this.imgSend = imgSend;
    this.mToolbar = mToolbar;
    this.recylerView = recylerView;
  }

  public abstract void setActivity(ReplyCommentActivity Activity);
}
