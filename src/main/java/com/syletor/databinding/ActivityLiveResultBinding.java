/*
 * Declares the typed handles for the live result screen: each public final field holds one view or
 * one nested binding, and the constructor assigns each of them exactly once from values a subclass
 * has already located. Callers can then reach views directly instead of looking them up. The
 * rebinding machinery stays in ViewDataBinding, which receives the binding component, the root and
 * the local field count. The activity reference lives in mActivity and can only be set through the
 * abstract setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.extra.HoloCircleSeekBar;
import com.syletor.ui.activities.LiveResultActivity;

/**
 * Abstract, so a concrete subclass decides how views are found and which values are bound to them.
 * Callers work with this type through its fields and setActivity.
 */
public abstract class ActivityLiveResultBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 9 and sets its font to the font_bold string each time
   * invalidateAll has run.
   */
  @NonNull
  public final TextView accuracyValue;

  /**
   * One of three HoloCircleSeekBar handles, together with scorepicker and timepicker. The subclass
   * locates it by resource id and binds no value to it.
   */
  @NonNull
  public final HoloCircleSeekBar accuracypicker;

  /**
   * The five arrow images are located by resource id only, in slots 46 to 50, and no expression is
   * bound to them. Any change to them has to come from the code holding this binding.
   */
  @NonNull
  public final AppCompatImageView arrowAccuracy;

  @NonNull
  public final AppCompatImageView arrowAttempt;

  @NonNull
  public final AppCompatImageView arrowCorrect;

  @NonNull
  public final AppCompatImageView arrowScore;

  @NonNull
  public final AppCompatImageView arrowTime;

  /**
   * The five bar text views get the font_medium string on a full rebind, while the value and count
   * text views get font_bold.
   */
  @NonNull
  public final TextView barAccuracy;

  @NonNull
  public final TextView barAttempt;

  @NonNull
  public final TextView barCorrect;

  @NonNull
  public final TextView barScore;

  @NonNull
  public final TextView barTime;

  /**
   * The chart handles are passed through unchanged. Their data and styling come from whatever code
   * holds this binding.
   */
  @NonNull
  public final PieChart chartAccuracy;

  @NonNull
  public final PieChart chartAttempted;

  @NonNull
  public final BarChart chartCompare;

  @NonNull
  public final PieChart chartQuestion;

  @NonNull
  public final PieChart chartScore;

  @NonNull
  public final View chartScoreViewline;

  @NonNull
  public final PieChart chartTime;

  @NonNull
  public final View chartTimeViewline;

  @NonNull
  public final CardView charts;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView compare;

  @NonNull
  public final CardView compareOuterLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final TextView incorrectCount;

  /**
   * A nested binding for an included layout rather than a plain view. The subclass registers it as
   * contained, invalidates it in invalidateAll and executes it on every binding pass.
   */
  @NonNull
  public final ItemResultHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout leaderOuter;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Nested binding for the second included layout. In the subclass it is local field 1, paired
   * with layoutHeader as local field 0.
   */
  @NonNull
  public final ToolBarTransBinding mToolbar;

  @NonNull
  public final TextView noAttemptedCount;

  /**
   * Four RecyclerView handles receive a divider drawable on a full rebind. recyclerLeader and
   * recyclerTopicDetail are passed argument 1 with one drawable, and the two subject lists are
   * passed 0 with another.
   */
  @NonNull
  public final RecyclerView recyclerLeader;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final RecyclerView recyclerSubjectsTopic;

  @NonNull
  public final RecyclerView recyclerTopicDetail;

  @NonNull
  public final LinearLayout reportAnalysisOuter;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final HoloCircleSeekBar scorepicker;

  @NonNull
  public final CardView subCharts;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final HoloCircleSeekBar timepicker;

  @NonNull
  public final TextView totalAttempt;

  @NonNull
  public final TextView tvTopicReportAnalysis;

  @NonNull
  public final TextView unitTxt;

  @NonNull
  public final View viewTab;

  /**
   * Written only through setActivity. The subclass's binding pass does not read it, and storing it
   * sets no dirty bit.
   */
  protected LiveResultActivity mActivity;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then assigns every
   * handle in declaration order. The subclass must pass arguments in exactly this order: many
   * neighbouring parameters share a type, so a swapped pair would still compile.
   */
  protected ActivityLiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracyValue, HoloCircleSeekBar accuracypicker, AppCompatImageView arrowAccuracy,
      AppCompatImageView arrowAttempt, AppCompatImageView arrowCorrect,
      AppCompatImageView arrowScore, AppCompatImageView arrowTime, TextView barAccuracy,
      TextView barAttempt, TextView barCorrect, TextView barScore, TextView barTime,
      PieChart chartAccuracy, PieChart chartAttempted, BarChart chartCompare,
      PieChart chartQuestion, PieChart chartScore, View chartScoreViewline, PieChart chartTime,
      View chartTimeViewline, CardView charts, CollapsingToolbarLayout collapsingToolbar,
      CardView compare, CardView compareOuterLayout, CoordinatorLayout coordinator,
      TextView correctCount, LinearLayout graphLayout, TextView incorrectCount,
      ItemResultHeaderBinding layoutHeader, LinearLayout leaderOuter, TextView listTitle,
      LinearLayout llScore, ToolBarTransBinding mToolbar, TextView noAttemptedCount,
      RecyclerView recyclerLeader, RecyclerView recyclerSubject,
      RecyclerView recyclerSubjectsTopic, RecyclerView recyclerTopicDetail,
      LinearLayout reportAnalysisOuter, TextView scoreValue, HoloCircleSeekBar scorepicker,
      CardView subCharts, TextView timeValue, HoloCircleSeekBar timepicker, TextView totalAttempt,
      TextView tvTopicReportAnalysis, TextView unitTxt, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyValue = accuracyValue;
    this.accuracypicker = accuracypicker;
    this.arrowAccuracy = arrowAccuracy;
    this.arrowAttempt = arrowAttempt;
    this.arrowCorrect = arrowCorrect;
    this.arrowScore = arrowScore;
    this.arrowTime = arrowTime;
    this.barAccuracy = barAccuracy;
    this.barAttempt = barAttempt;
    this.barCorrect = barCorrect;
    this.barScore = barScore;
    this.barTime = barTime;
    this.chartAccuracy = chartAccuracy;
    this.chartAttempted = chartAttempted;
    this.chartCompare = chartCompare;
    this.chartQuestion = chartQuestion;
    this.chartScore = chartScore;
    this.chartScoreViewline = chartScoreViewline;
    this.chartTime = chartTime;
    this.chartTimeViewline = chartTimeViewline;
    this.charts = charts;
    this.collapsingToolbar = collapsingToolbar;
    this.compare = compare;
    this.compareOuterLayout = compareOuterLayout;
    this.coordinator = coordinator;
    this.correctCount = correctCount;
    this.graphLayout = graphLayout;
    this.incorrectCount = incorrectCount;
    this.layoutHeader = layoutHeader;
    this.leaderOuter = leaderOuter;
    this.listTitle = listTitle;
    this.llScore = llScore;
    this.mToolbar = mToolbar;
    this.noAttemptedCount = noAttemptedCount;
    this.recyclerLeader = recyclerLeader;
    this.recyclerSubject = recyclerSubject;
    this.recyclerSubjectsTopic = recyclerSubjectsTopic;
    this.recyclerTopicDetail = recyclerTopicDetail;
    this.reportAnalysisOuter = reportAnalysisOuter;
    this.scoreValue = scoreValue;
    this.scorepicker = scorepicker;
    this.subCharts = subCharts;
    this.timeValue = timeValue;
    this.timepicker = timepicker;
    this.totalAttempt = totalAttempt;
    this.tvTopicReportAnalysis = tvTopicReportAnalysis;
    this.unitTxt = unitTxt;
    this.viewTab = viewTab;
  }

  /**
   * Implemented by the subclass, which also reaches it from setVariable when the id is 2. Null is
   * accepted.
   */
  public abstract void setActivity(@Nullable LiveResultActivity activity);
}
