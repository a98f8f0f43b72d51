/*
 * Base binding for the test result layout. It keeps one final reference per bound view and per
 * included layout, set once by the constructor from the arguments a subclass supplies, plus a
 * bindable activity that subclasses store through the abstract setActivity. It holds no logic
 * beyond storing these references.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.extra.HoloCircleSeekBar;
import com.syletor.ui.activities.TestResultActivity;

/**
 * Views of the test result screen: the result header, the score, accuracy and time charts, the
 * subject list, the comparison bars and the leader board.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
  public final TextView accuracyValue;

  /**
   * accuracypicker, scorepicker and timepicker are the app's HoloCircleSeekBar widgets, separate
   * from the PieChart and BarChart views of the MPAndroidChart library below.
   */
  public final HoloCircleSeekBar accuracypicker;

  public final AppCompatImageView arrowAccuracy;

  public final AppCompatImageView arrowAttempt;

  public final AppCompatImageView arrowCorrect;

  public final AppCompatImageView arrowScore;

  public final AppCompatImageView arrowTime;

  public final TextView barAccuracy;

  public final TextView barAttempt;

  public final TextView barCorrect;

  public final TextView barScore;

  public final TextView barTime;

  public final LinearLayout btns;

  /**
   * chartCompare is the only BarChart and the other five charts are PieChart, so code that treats
   * the charts alike must handle the two types separately.
   */
  public final PieChart chartAccuracy;

  public final PieChart chartAttempted;

  public final BarChart chartCompare;

  public final PieChart chartQuestion;

  public final PieChart chartScore;

  /**
   * chartScoreViewline, chartTimeViewline and viewTab are typed as plain View, so only View
   * methods are available without a cast.
   */
  public final View chartScoreViewline;

  public final PieChart chartTime;

  public final View chartTimeViewline;

  public final LinearLayout charts;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CardView compare;

  public final CoordinatorLayout coordinator;

  public final TextView correctCount;

  public final LinearLayout graphLayout;

  public final TextView incorrectCount;

  /**
   * layoutHeader and mToolbar are bindings of included layouts, not views, and their views are
   * reached through them.
   */
  public final ItemResultHeaderBinding layoutHeader;

  public final LinearLayout leaderOuter;

  public final TextView listTitle;

  public final LinearLayout llScore;

  public final ToolBarTransBinding mToolbar;

  public final TextView noAttemptedCount;

  public final RecyclerView recyclerLeader;

  public final RecyclerView recyclerSubject;

  public final TextView scoreValue;

  public final HoloCircleSeekBar scorepicker;

  public final TextView timeValue;

  public final HoloCircleSeekBar timepicker;

  public final TextView totalAttempt;

  public final TextView tvReattempt;

  public final TextView tvSolution;

  public final TextView unitTxt;

  public final View viewTab;

  @Bindable
  protected TestResultActivity mActivity;

  /**
   * Arguments are stored by position into fields of the same name. With sixteen TextView, five
   * AppCompatImageView, five LinearLayout, five PieChart and three plain View parameters, swapping
   * two of a type compiles yet wires each field to the other's view, so the subclass call must
   * keep this exact order.
   */
  protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracyValue, HoloCircleSeekBar accuracypicker, AppCompatImageView arrowAccuracy,
      AppCompatImageView arrowAttempt, AppCompatImageView arrowCorrect,
      AppCompatImageView arrowScore, AppCompatImageView arrowTime, TextView barAccuracy,
      TextView barAttempt, TextView barCorrect, TextView barScore, TextView barTime,
      LinearLayout btns, PieChart chartAccuracy, PieChart chartAttempted, BarChart chartCompare,
      PieChart chartQuestion, PieChart chartScore, View chartScoreViewline, PieChart chartTime,
      View chartTimeViewline, LinearLayout charts, CollapsingToolbarLayout collapsingToolbar,
      CardView compare, CoordinatorLayout coordinator, TextView correctCount,
      LinearLayout graphLayout, TextView incorrectCount, ItemResultHeaderBinding layoutHeader,
      LinearLayout leaderOuter, TextView listTitle, LinearLayout llScore,
      ToolBarTransBinding mToolbar, TextView noAttemptedCount, RecyclerView recyclerLeader,
      RecyclerView recyclerSubject, TextView scoreValue, HoloCircleSeekBar scorepicker,
      TextView timeValue, HoloCircleSeekBar timepicker, TextView totalAttempt, TextView tvReattempt,
      TextView tvSolution, TextView unitTxt, View viewTab) {
    // _localFieldCount goes to the base class unchanged; the subclass picks it to match the
    // children it watches.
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
    this.btns = btns;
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
    this.scoreValue = scoreValue;
    this.scorepicker = scorepicker;
    this.timeValue = timeValue;
    this.timepicker = timepicker;
    this.totalAttempt = totalAttempt;
    this.tvReattempt = tvReattempt;
    this.tvSolution = tvSolution;
    this.unitTxt = unitTxt;
    this.viewTab = viewTab;
  }

  /**
   * Only a subclass stores mActivity; this class neither reads nor writes it.
   */
  public abstract void setActivity(TestResultActivity Activity);
}
