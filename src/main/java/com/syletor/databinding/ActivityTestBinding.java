/*
 * Declares the fields through which the test screen reaches its drawer, timer, pause controls,
 * subject list and five included layout bindings. All of them are set once by the constructor from
 * values a subclass extracts from the view tree. The activity is kept in a protected field that is
 * set only through the abstract setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syletor.ui.activities.TestActivity;

public abstract class ActivityTestBinding extends ViewDataBinding {
  public final RelativeLayout dataOuter;

  public final DrawerLayout drawer;

  /**
   * This is an included binding with its own pending work, not a plain view. The same holds for
   * every other field typed as a binding.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final AppCompatImageView icThemeChange;

  public final AppCompatImageView imgLanguage;

  public final AppCompatImageView imgList;

  public final LayoutNetworkBinding network;

  public final AppCompatImageView pause;

  public final RelativeLayout pauseOuter;

  public final ProgressBar progressBar;

  public final LayoutPsychoBinding psychoLayout;

  public final LayoutQuestionBinding queestionLayout;

  public final LayoutTestSideBarBinding sideBar;

  public final androidx.recyclerview.widget.RecyclerView subjectRecycler;

  public final TextView subjectTimeStatus;

  public final LinearLayout timerOuter;

  public final TextView tvTime;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View viewTab;

  protected com.syletor.ui.activities.TestActivity mActivity;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, DrawerLayout drawer, LayoutEmptyDataBinding emptyData,
      AppCompatImageView icThemeChange, AppCompatImageView imgLanguage,
      AppCompatImageView imgList, LayoutNetworkBinding network, AppCompatImageView pause,
      RelativeLayout pauseOuter, ProgressBar progressBar, LayoutPsychoBinding psychoLayout,
      LayoutQuestionBinding queestionLayout, LayoutTestSideBarBinding sideBar,
      androidx.recyclerview.widget.RecyclerView subjectRecycler, TextView subjectTimeStatus,
      LinearLayout timerOuter, TextView tvTime, View viewTab) {
    // The base class receives the local field count; the subclass passes the number of included
    // bindings it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.drawer = drawer;
    this.emptyData = emptyData;
    this.icThemeChange = icThemeChange;
    this.imgLanguage = imgLanguage;
    this.imgList = imgList;
    this.network = network;
    this.pause = pause;
    this.pauseOuter = pauseOuter;
    this.progressBar = progressBar;
    this.psychoLayout = psychoLayout;
    this.queestionLayout = queestionLayout;
    this.sideBar = sideBar;
    this.subjectRecycler = subjectRecycler;
    this.subjectTimeStatus = subjectTimeStatus;
    this.timerOuter = timerOuter;
    this.tvTime = tvTime;
    this.viewTab = viewTab;
  }

  /**
   * Each subclass decides what storing the activity does; ActivityTestBindingImpl only stores it.
   */
  public abstract void setActivity(TestActivity activity);
}
