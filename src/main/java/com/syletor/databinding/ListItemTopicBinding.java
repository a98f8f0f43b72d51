/*
 * Declares the topic row binding: a LinearLayout container, an AppCompatRadioButton for the
 * selected state and a TextView for the topic name, plus the index, TopicItem and TopicAdapter
 * click listener variables. A subclass passes the located views to the constructor, which stores
 * them in final fields that cannot change after construction.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.TopicAdapter;
import com.syletor.ui.model.TopicItem;

public abstract class ListItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final AppCompatRadioButton selectedTopicCB;

  @NonNull
  public final TextView tvTopicName;

  // variables
  protected int mIndex;

  protected TopicItem mItem;

  protected TopicAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, AppCompatRadioButton selectedTopicCB, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedTopicCB = selectedTopicCB;
    this.tvTopicName = tvTopicName;
  }
}
