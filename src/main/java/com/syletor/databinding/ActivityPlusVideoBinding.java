/*
 * Holds typed handles to the views of the plus-video screen layout. These include two nested
 * bindings for included layouts and the fragment variable that the layout's click handling reads.
 * A concrete subclass fills every final field once through the protected constructor and
 * implements setFragment. Callers reach views through these fields instead of looking them up by
 * id. The fields are final, so a binding instance stays tied to the single view tree it was built
 * from.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syletor.ui.fragments.PlusVideoDetailFragment;

public abstract class ActivityPlusVideoBinding extends ViewDataBinding {
  public final AppCompatTextView aboutCourse;

  public final AppCompatTextView buyNow;

  public final AppCompatTextView callRequest;

  public final FrameLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  public final LayoutEmptyDataBinding emptyData;

  public final FloatingActionButton fab;

  public final LinearLayout infoOuter;

  public final AppCompatTextView loadMore;

  public final LayoutNetworkBinding network;

  public final LinearLayout outerlayout;

  public final RecyclerView recyclerCategory;

  public final RecyclerView recyclerData;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayout timerInfo;

  public final TextView txtDay;

  public final TextView txtHour;

  public final TextView txtMin;

  public final TextView txtSec;

  /**
   * Holds the fragment last passed to setFragment. The subclass reads it during a binding pass to
   * wire the click listeners. It stays null until a fragment is set.
   */
  protected PlusVideoDetailFragment mFragment;

  /**
   * Receives views that the subclass has already resolved and cast, and stores each in its
   * matching final field. The local field count goes straight to the base class, which tracks that
   * many observed child objects.
   */
  protected ActivityPlusVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutCourse, AppCompatTextView buyNow, AppCompatTextView callRequest,
      FrameLayout cordinatorLayout, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      FloatingActionButton fab, LinearLayout infoOuter, AppCompatTextView loadMore,
      LayoutNetworkBinding network, LinearLayout outerlayout, RecyclerView recyclerCategory,
      RecyclerView recyclerData, SwipeRefreshLayout swipeRefreshLayout, LinearLayout timerInfo,
      TextView txtDay, TextView txtHour, TextView txtMin, TextView txtSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCourse = aboutCourse;
    this.buyNow = buyNow;
    this.callRequest = callRequest;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.fab = fab;
    this.infoOuter = infoOuter;
    this.loadMore = loadMore;
    this.network = network;
    this.outerlayout = outerlayout;
    this.recyclerCategory = recyclerCategory;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timerInfo = timerInfo;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSec = txtSec;
  }

  /**
   * Replaces the fragment whose onClick handles the screen's clickable views. The implementation
   * also schedules a rebind, so the listeners follow the new value.
   */
  public abstract void setFragment(PlusVideoDetailFragment Fragment);
}
