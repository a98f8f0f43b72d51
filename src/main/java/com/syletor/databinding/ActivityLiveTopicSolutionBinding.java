/*
 * Holds the typed handles for the live topic solution layout. These are plain views, such as back,
 * title and the index RecyclerView, plus three nested bindings for included layouts: emptyData,
 * network and solutionLayout. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and assigns each handle once. The activity reference is kept in
 * mActivity and is set only through the abstract setActivity, which a subclass implements.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.LiveTopicSolutionActivity;

public abstract class ActivityLiveTopicSolutionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * A nested binding for an included layout rather than a plain view, like network and
   * solutionLayout. How its rebinding is tied to this one is left to the subclass.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout expandArrow;

  @NonNull
  public final AppCompatImageView icThemeChange;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final RecyclerView indexRecycler;

  @NonNull
  public final RelativeLayout indexRecyclerOuter;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final AppCompatImageView solQueBookmark;

  @NonNull
  public final LayoutSolutionBinding solutionLayout;

  @NonNull
  public final LinearLayout solutionOuter;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewTab;

  protected LiveTopicSolutionActivity mActivity;

  /**
   * The parameters after _localFieldCount follow field declaration order. Several share a type, so
   * a swapped argument would compile without error.
   */
  protected ActivityLiveTopicSolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData, RelativeLayout expandArrow,
      AppCompatImageView icThemeChange, AppCompatImageView imgLanguage, RecyclerView indexRecycler,
      RelativeLayout indexRecyclerOuter, LayoutNetworkBinding network,
      AppCompatImageView solQueBookmark, LayoutSolutionBinding solutionLayout,
      LinearLayout solutionOuter, TextView title, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.expandArrow = expandArrow;
    this.icThemeChange = icThemeChange;
    this.imgLanguage = imgLanguage;
    this.indexRecycler = indexRecycler;
    this.indexRecyclerOuter = indexRecyclerOuter;
    this.network = network;
    this.solQueBookmark = solQueBookmark;
    this.solutionLayout = solutionLayout;
    this.solutionOuter = solutionOuter;
    this.title = title;
    this.viewTab = viewTab;
  }

  /**
   * Accepts null. What storing the value triggers depends on the subclass that implements it.
   */
  public abstract void setActivity(@Nullable LiveTopicSolutionActivity activity);
}
