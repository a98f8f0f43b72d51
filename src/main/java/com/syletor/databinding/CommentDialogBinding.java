/*
 * Holds the views of a comment-entry layout: an outer RelativeLayout, the text field, a send
 * image, an inner LinearLayout and a view named v2. The constructor only stores the references it
 * is handed; a subclass is expected to supply them.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CommentDialogBinding extends ViewDataBinding {

  public final RelativeLayout commentOuter;

  public final AppCompatEditText etComment;

  public final AppCompatImageView imgSend;

  public final LinearLayout llComment;

  public final View v2;

  /**
   * _localFieldCount gives the base class the number of observable fields it tracks.
   */
  protected CommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentOuter, AppCompatEditText etComment, AppCompatImageView imgSend,
      LinearLayout llComment, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentOuter = commentOuter;
    this.etComment = etComment;
    this.imgSend = imgSend;
    this.llComment = llComment;
    this.v2 = v2;
  }
}
