/*
 * Holds the views of a chat-row layout and the variables bound to it. The constructor stores the
 * views it is given, and a subclass's setters write the protected variables, which are read during
 * binding and click dispatch.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.DoubtChatAdapter;
import com.syletor.ui.model.DoubtModel;

public abstract class ChatSentBinding extends ViewDataBinding {

  /**
   * May be null; ChatSentBindingImpl then hides both content views.
   */
  protected DoubtModel.Doubt mItem;

  protected String mTeacherName;

  /**
   * A primitive, so it reads 0 until setIndex is called.
   */
  protected int mIndex;

  protected DoubtChatAdapter.OnItemClickListener mItemClickListener;

  public final CardView carduser;

  public final ProgressBar pb;

  public final TextView timeLeft;

  public final TextView userFile;

  public final ImageView userImg;

  public final TextView userTxt;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; ChatSentBindingImpl
   * passes 0.
   */
  protected ChatSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView carduser, ProgressBar pb, TextView timeLeft, TextView userFile, ImageView userImg,
      TextView userTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carduser = carduser;
    this.pb = pb;
    this.timeLeft = timeLeft;
    this.userFile = userFile;
    this.userImg = userImg;
    this.userTxt = userTxt;
  }
}
