package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.DoubtChatAdapter;
import com.syletor.ui.model.DoubtModel;

/**
 * Holds the views of a received chat row and the variables it binds. Subclass setters fill mItem,
 * mIndex and mItemClickListener, which are read when binding and on click.
 */
public abstract class ChatReceiveBinding extends ViewDataBinding {

  protected DoubtModel.Doubt mItem;

  protected String mTeacherName;

  protected int mIndex;

  protected DoubtChatAdapter.OnItemClickListener mItemClickListener;

  public final CardView cardteacher;

  public final ProgressBar pb;

  public final TextView teacherFile;

  public final ImageView teacherImg;

  public final TextView teacherTxt;

  public final TextView timeRight;

  protected ChatReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardteacher, ProgressBar pb, TextView teacherFile, ImageView teacherImg,
      TextView teacherTxt, TextView timeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardteacher = cardteacher;
    this.pb = pb;
    this.teacherFile = teacherFile;
    this.teacherImg = teacherImg;
    this.teacherTxt = teacherTxt;
    this.timeRight = timeRight;
  }
}
