/*
 * Exposes the psychometric test screen. It has a DrawerLayout root whose content holds the timer,
 * the language and list icons, a progress bar, the subject list, the question and psychometric
 * blocks, and a side bar. Five parts of the screen are nested bindings of included layouts rather
 * than plain views, so callers reach their views through those bindings. The generated subclass
 * fills every field and implements setActivity.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.PsychoTestActivity;

/**
 * Views of the psychometric test screen: the drawer with the side bar, the timer and icons, the
 * progress, the subjects and the question and psychometric blocks.
 */
public abstract class ActivityPsychoTestBinding extends ViewDataBinding {
  public final RelativeLayout dataOuter;

  public final DrawerLayout drawer;

  /**
   * Included layouts appear as their own binding types. The subclass observes all five, so a
   * whole-binding change in any of them marks this binding dirty.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final AppCompatImageView imgLanguage;

  public final AppCompatImageView imgList;

  public final LayoutNetworkBinding network;

  public final RelativeLayout pauseOuter;

  public final ProgressBar progressBar;

  public final LayoutPsychoBinding psychoLayout;

  public final LayoutQuestionBinding queestionLayout;

  public final LayoutTestSideBarBinding sideBar;

  public final RecyclerView subjectRecycler;

  public final TextView subjectTimeStatus;

  public final LinearLayout timerOuter;

  public final TextView tvTime;

  /**
   * Activity variable, assigned through setActivity or setVariable(BR.activity, ...).
   */
  @Bindable
  protected PsychoTestActivity mActivity;

  /**
   * localFieldCount is how many field observers the base class reserves. The subclass passes 5,
   * one per included binding.
   */
  protected ActivityPsychoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, DrawerLayout drawer, LayoutEmptyDataBinding emptyData,
      AppCompatImageView imgLanguage, AppCompatImageView imgList, LayoutNetworkBinding network,
      RelativeLayout pauseOuter, ProgressBar progressBar, LayoutPsychoBinding psychoLayout,
      LayoutQuestionBinding queestionLayout, LayoutTestSideBarBinding sideBar,
      RecyclerView subjectRecycler, TextView subjectTimeStatus, LinearLayout timerOuter,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.drawer = drawer;
    this.emptyData = emptyData;
    this.imgLanguage = imgLanguage;
    this.imgList = imgList;
    this.network = network;
    this.pauseOuter = pauseOuter;
    this.progressBar = progressBar;
    this.psychoLayout = psychoLayout;
    this.queestionLayout = queestionLayout;
    this.sideBar = sideBar;
    this.subjectRecycler = subjectRecycler;
    this.subjectTimeStatus = subjectTimeStatus;
    this.timerOuter = timerOuter;
    this.tvTime = tvTime;
  }

  public abstract void setActivity(PsychoTestActivity Activity);
}
