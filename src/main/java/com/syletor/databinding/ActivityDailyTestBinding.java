/*
 * Holds typed references to the daily quiz layout's views, the bindings of its three included
 * layouts and the activity variable. A subclass supplies each reference once through the
 * constructor, and the fields are final, so they stay fixed for the binding's life.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.DailyTestActivity;

/**
 * Views of the daily quiz screen: the timer, pause and language icons, the progress, the question
 * index and the question block.
 */
public abstract class ActivityDailyTestBinding extends ViewDataBinding {
  public final RelativeLayout dataOuter;

  /**
   * A binding, not a view: the empty-state layout is included, so its own views are reached
   * through this object, as with network and queestionLayout.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final RelativeLayout expandArrow;

  public final AppCompatImageView imgLanguage;

  public final RecyclerView indexRecycler;

  public final LayoutNetworkBinding network;

  public final AppCompatImageView pause;

  public final ProgressBar progressBar;

  public final LayoutQuestionBinding queestionLayout;

  public final LinearLayout textOuter;

  public final LinearLayout timerOuter;

  public final TextView tvTime;

  @Bindable
  protected DailyTestActivity mActivity;

  /**
   * Arguments are matched by position only; several parameters share a type, such as the two
   * AppCompatImageViews and the two LinearLayouts, so a swap still compiles but attaches a field
   * to the wrong view.
   */
  protected ActivityDailyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, RelativeLayout expandArrow,
      AppCompatImageView imgLanguage, RecyclerView indexRecycler, LayoutNetworkBinding network,
      AppCompatImageView pause, ProgressBar progressBar, LayoutQuestionBinding queestionLayout,
      LinearLayout textOuter, LinearLayout timerOuter, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.expandArrow = expandArrow;
    this.imgLanguage = imgLanguage;
    this.indexRecycler = indexRecycler;
    this.network = network;
    this.pause = pause;
    this.progressBar = progressBar;
    this.queestionLayout = queestionLayout;
    this.textOuter = textOuter;
    this.timerOuter = timerOuter;
    this.tvTime = tvTime;
  }

  public abstract void setActivity(DailyTestActivity Activity);
}
