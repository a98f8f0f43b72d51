/*
 * Base binding for one topic row of a pendrive package. It holds the seven views the Impl pulls
 * from its bindings array by id, plus the variables that the Impl's setters store and its click
 * handler reads.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.PendrivePkgAdapter;
import com.syletor.ui.model.TopicItem;

/**
 * Views of one topic row of a pendrive package, and the topic with its position, colour and click
 * listener.
 */
public abstract class PendriveTopicBinding extends ViewDataBinding {
  public final TextView colottxt;

  public final TextView conecpt;

  public final RoundedCornerLayout layoutcolor;

  public final AppCompatImageView lockStstus;

  public final TextView test;

  public final TextView testDate;

  public final TextView testName;

  protected TopicItem mItem;

  protected PendrivePkgAdapter.OnItemClickListener mClick;

  protected int mPosition1;

  /**
   * Colour passed, with the position and item, to the click listener. The Impl writes it to no
   * view.
   */
  protected int mColor;

  /**
   * Views arrive in this parameter order, which the Impl's casts must follow slot by slot.
   */
  protected PendriveTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colottxt, TextView conecpt, RoundedCornerLayout layoutcolor,
      AppCompatImageView lockStstus, TextView test, TextView testDate, TextView testName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colottxt = colottxt;
    this.conecpt = conecpt;
    this.layoutcolor = layoutcolor;
    this.lockStstus = lockStstus;
    this.test = test;
    this.testDate = testDate;
    this.testName = testName;
  }
}
