/*
 * Exposes the views of a teacher profile screen as final fields, plus a bindable activity
 * reference. A subclass passes ten views and two nested bindings to the protected constructor,
 * which stores each as given, and implements setActivity to fill mActivity. mToolbar and network
 * are bindings for included layouts, so their inner views are reached through them rather than
 * directly from this class.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.ui.activities.TeacherDetailActivity;

/**
 * Views of the teacher profile screen: the collapsing header with the teacher's image, name and
 * subject, and the list of the teacher's items.
 */
public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  public final RelativeLayout llSideIcons;

  public final ToolBarTeacherProfileBinding mToolbar;

  /**
   * A nested binding for an included layout, kept as its own binding object rather than a view.
   */
  public final LayoutNetworkBinding network;

  public final TextView noDescription;

  public final RecyclerView recyclerData;

  public final AppCompatImageView teacherImage;

  public final TextView teacherName;

  public final TextView teacherSubject;

  @Bindable
  protected TeacherDetailActivity mActivity;

  /**
   * The arguments come in alphabetical order of field name, and _localFieldCount passes straight
   * to the base class. No argument is checked for null.
   */
  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter, RelativeLayout llSideIcons,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network, TextView noDescription,
      RecyclerView recyclerData, AppCompatImageView teacherImage, TextView teacherName,
      TextView teacherSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.llSideIcons = llSideIcons;
    this.mToolbar = mToolbar;
    this.network = network;
    this.noDescription = noDescription;
    this.recyclerData = recyclerData;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherSubject = teacherSubject;
  }

  public abstract void setActivity(TeacherDetailActivity Activity);
}
