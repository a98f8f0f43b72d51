/*
 * Keeps final references to the home screen's views and a HomeActivity variable, each field set
 * once by the constructor from arguments a subclass supplies. The first three constructor
 * arguments go to ViewDataBinding, and the rest are stored as given. setActivity is abstract, so
 * storing mActivity is left to the subclass.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.customviews.bottomnavigation.AHBottomNavigationViewPager;
import com.syletor.ui.activities.HomeActivity;

/**
 * Views of the home screen: the drawer, the bottom navigation, its pager and the tab anchors of
 * the guided tour.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final AHBottomNavigation bottomNavigation;

  public final CoordinatorLayout cordinatorLayout;

  public final DrawerLayout drawerLayout;

  public final AppCompatImageView img1;

  public final AppCompatImageView img2;

  public final AppCompatImageView img3;

  public final AppCompatImageView img4;

  public final AppCompatImageView img5;

  /**
   * A second CoordinatorLayout, held separately from cordinatorLayout.
   */
  public final CoordinatorLayout messageCoordinator;

  public final AHBottomNavigationViewPager viewPager;

  @Bindable
  protected HomeActivity mActivity;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation, CoordinatorLayout cordinatorLayout,
      DrawerLayout drawerLayout, AppCompatImageView img1, AppCompatImageView img2,
      AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5,
      CoordinatorLayout messageCoordinator, AHBottomNavigationViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cordinatorLayout = cordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.messageCoordinator = messageCoordinator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so a subclass decides how the value reaches mActivity.
   */
  public abstract void setActivity(HomeActivity Activity);
}
