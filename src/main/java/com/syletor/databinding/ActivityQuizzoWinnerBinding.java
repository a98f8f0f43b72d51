/*
 * Holds the back icon and winner list of a winners screen, plus the activity bound to it. A
 * subclass passes the views to the protected constructor, which stores them unchanged, and
 * implements setActivity to fill mActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.QuizzoWinnerActivity;

/**
 * Views of the quiz winners screen: the back button and the list of winners.
 */
public abstract class ActivityQuizzoWinnerBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final RecyclerView winnerList;

  @Bindable
  protected QuizzoWinnerActivity mActivity;

  /**
   * Takes no included bindings, only two plain views.
   */
  protected ActivityQuizzoWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RecyclerView winnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.winnerList = winnerList;
  }

  public abstract void setActivity(QuizzoWinnerActivity Activity);
}
