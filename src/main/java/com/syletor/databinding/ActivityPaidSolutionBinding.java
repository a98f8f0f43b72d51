/*
 * Keeps final references to the solution screen's views, four nested bindings (empty data,
 * network, side bar and solution layouts) and a PaidSolutionActivity variable. The constructor
 * passes its first three arguments to ViewDataBinding and stores the rest unchanged, so which
 * inflated object fills each field is decided by the subclass. setActivity is abstract for the
 * same reason.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.PaidSolutionActivity;

/**
 * Views of the test solution screen: the drawer with the solution side bar, the header icons, the
 * subject list and the solution block.
 */
public abstract class ActivityPaidSolutionBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final RelativeLayout dataOuter;

  public final DrawerLayout drawer;

  /**
   * emptyData, network, sideBar and solutionLayout are bindings, not views, so their widgets are
   * reached through their own fields.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final AppCompatImageView imgLanguage;

  public final AppCompatImageView imgList;

  public final AppCompatImageView imgQueBookmark;

  public final LayoutNetworkBinding network;

  public final LayoutSolutionSideBarBinding sideBar;

  public final LayoutSolutionBinding solutionLayout;

  public final RecyclerView subjectRecycler;

  public final TextView title;

  @Bindable
  protected PaidSolutionActivity mActivity;

  protected ActivityPaidSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout dataOuter, DrawerLayout drawer,
      LayoutEmptyDataBinding emptyData, AppCompatImageView imgLanguage, AppCompatImageView imgList,
      AppCompatImageView imgQueBookmark, LayoutNetworkBinding network,
      LayoutSolutionSideBarBinding sideBar, LayoutSolutionBinding solutionLayout,
      RecyclerView subjectRecycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataOuter = dataOuter;
    this.drawer = drawer;
    this.emptyData = emptyData;
    this.imgLanguage = imgLanguage;
    this.imgList = imgList;
    this.imgQueBookmark = imgQueBookmark;
    this.network = network;
    this.sideBar = sideBar;
    this.solutionLayout = solutionLayout;
    this.subjectRecycler = subjectRecycler;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides how the value is stored.
   */
  public abstract void setActivity(PaidSolutionActivity Activity);
}
