/*
 * Declares the fields through which the teacher video list screen reaches its views and two
 * included bindings, all set once by the constructor from values a subclass pulls out of the
 * mapped view tree. The activity is kept in a protected field that is set only through the
 * abstract setActivity, so each subclass decides whether storing it causes any rebinding.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.TeacherYoutubeVideoList;

public abstract class ActivityTeacherYtVideolistBinding extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  /**
   * Holds the binding of the included toolbar layout, not a view. It keeps its own pending state
   * and is rebound by the subclass.
   */
  public final ToolBarTeacherProfileBinding mToolbar;

  public final LayoutNetworkBinding network;

  public final TextView noDescription;

  public final androidx.recyclerview.widget.RecyclerView recyclerData;

  public final AppCompatImageView teacherImage;

  /**
   * Written only by a subclass's setActivity, so it stays null until that is called.
   */
  protected com.syletor.ui.activities.TeacherYoutubeVideoList mActivity;

  protected ActivityTeacherYtVideolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network, TextView noDescription,
      androidx.recyclerview.widget.RecyclerView recyclerData,
      AppCompatImageView teacherImage) {
    // The base class receives the number of local fields the subclass observes, which here are its
    // included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.mToolbar = mToolbar;
    this.network = network;
    this.noDescription = noDescription;
    this.recyclerData = recyclerData;
    this.teacherImage = teacherImage;
  }

  public abstract void setActivity(TeacherYoutubeVideoList activity);
}
