/*
 * Holds final references to the twelve views of the result header. The subclass constructor
 * assigns them once, from the array that mapBindings builds. There is no bindable variable, so
 * callers read and change these views directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;

/**
 * Views of the result header: marks, rank, the score text and the solution and video solution
 * buttons.
 */
public abstract class ItemResultHeaderBinding extends ViewDataBinding {
  public final LinearLayout headerOuter;

  public final TextView marks;

  public final LinearLayout marksOuter;

  public final TextView rank;

  public final LinearLayout rankOuter;

  public final TextView shareScore;

  public final AppCardView solutionCard;

  public final TextView toatalMarks;

  public final TextView toatalRanks;

  public final AppCardView vCard;

  public final TextView videoSolution;

  public final TextView viewSolution;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the shown
   * subclass passes 0. The views must arrive in this parameter order, because the subclass casts
   * array slots by position.
   */
  protected ItemResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerOuter, TextView marks, LinearLayout marksOuter, TextView rank,
      LinearLayout rankOuter, TextView shareScore, AppCardView solutionCard, TextView toatalMarks,
      TextView toatalRanks, AppCardView vCard, TextView videoSolution, TextView viewSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerOuter = headerOuter;
    this.marks = marks;
    this.marksOuter = marksOuter;
    this.rank = rank;
    this.rankOuter = rankOuter;
    this.shareScore = shareScore;
    this.solutionCard = solutionCard;
    this.toatalMarks = toatalMarks;
    this.toatalRanks = toatalRanks;
    this.vCard = vCard;
    this.videoSolution = videoSolution;
    this.viewSolution = viewSolution;
  }
}
