/*
 * Holds the reply row's attachment image view and the two variables a subclass binds: the reply
 * item and its click listener. Both variables are protected so the subclass's setters can assign
 * them.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.ReplyAdapter;
import com.syletor.ui.model.ReplyItem;

/**
 * Views of one reply row and the reply with its click listener.
 */
public abstract class ListItemReplyBinding extends ViewDataBinding {
  public final AppCompatImageView imgFile;

  protected ReplyItem mItem;

  protected ReplyAdapter.OnItemClickListener mItemClickListener;

  protected ListItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
  }
}
