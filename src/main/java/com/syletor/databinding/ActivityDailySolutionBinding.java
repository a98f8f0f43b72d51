/*
 * Declares the view fields of the daily solution screen and the activity variable its layout can
 * bind; a subclass supplies the wiring that fills them. The constructor only stores the views it
 * is given, and setting the activity is left to the subclass.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.DailySolutionActivity;

/**
 * Views of the daily quiz solution screen: the header icons, the question index and the solution
 * block.
 */
public abstract class ActivityDailySolutionBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final RelativeLayout dataOuter;

  /**
   * emptyData, network and solutionLayout are bindings of included layouts rather than views;
   * their views are reached through those bindings' own fields.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final RelativeLayout expandArrow;

  public final AppCompatImageView imgLanguage;

  public final RecyclerView indexRecycler;

  public final LayoutNetworkBinding network;

  public final AppCompatImageView solQueBookmark;

  public final LayoutSolutionBinding solutionLayout;

  public final LinearLayout solutionOuter;

  public final TextView title;

  /**
   * Bindable marks mActivity as a variable the layout can refer to; it is assigned through
   * setActivity.
   */
  @Bindable
  protected DailySolutionActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityDailySolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      RelativeLayout expandArrow, AppCompatImageView imgLanguage, RecyclerView indexRecycler,
      LayoutNetworkBinding network, AppCompatImageView solQueBookmark,
      LayoutSolutionBinding solutionLayout, LinearLayout solutionOuter, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.expandArrow = expandArrow;
    this.imgLanguage = imgLanguage;
    this.indexRecycler = indexRecycler;
    this.network = network;
    this.solQueBookmark = solQueBookmark;
    this.solutionLayout = solutionLayout;
    this.solutionOuter = solutionOuter;
    this.title = title;
  }

  public abstract void setActivity(DailySolutionActivity Activity);
}
