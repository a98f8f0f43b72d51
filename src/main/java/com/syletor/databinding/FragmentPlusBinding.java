/*
 * Declares the views, two included sub-layout bindings and the fragment variable of a layout with
 * title texts, two text-and-view pairs, a shimmering list, an animated image and pull-to-refresh.
 * The constructor takes all sixteen references in one fixed order and stores each in a final
 * field. The subclass decides which slot of the inflated tree feeds each parameter, so the
 * parameter order must match its casts. The fragment lives in a protected bindable field, set only
 * through the abstract setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syletor.ui.fragments.PlusFragment;

public abstract class FragmentPlusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final AppCompatImageView customerSupport;

  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * The binding of an included layout rather than a view. Its own views are reached through it,
   * and the subclass makes this binding its container.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout infoOuter;

  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final AppCompatImageView learnInfo;

  @NonNull
  public final TextView onGoingTxt;

  @NonNull
  public final View ongoingView;

  @NonNull
  public final AppCompatImageView plusGif;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upComingTxt;

  @NonNull
  public final View upcomingView;

  /**
   * Bindable so a subclass can set it by id and report its change through notifyPropertyChanged.
   */
  @Bindable
  protected PlusFragment mFragment;

  protected FragmentPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseLayout, AppCompatImageView customerSupport, RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData, RelativeLayout infoOuter,
      LayoutNetworkBinding layoutNetwork, AppCompatImageView learnInfo, TextView onGoingTxt,
      View ongoingView, AppCompatImageView plusGif, ShimmerRecyclerView recyclerOnlineTest,
      TextView subTitle, SwipeRefreshLayout swipeRefreshLayout, TextView title,
      TextView upComingTxt, View upcomingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseLayout = courseLayout;
    this.customerSupport = customerSupport;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.infoOuter = infoOuter;
    this.layoutNetwork = layoutNetwork;
    this.learnInfo = learnInfo;
    this.onGoingTxt = onGoingTxt;
    this.ongoingView = ongoingView;
    this.plusGif = plusGif;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.upComingTxt = upComingTxt;
    this.upcomingView = upcomingView;
  }

  public abstract void setFragment(@Nullable PlusFragment fragment);
}
