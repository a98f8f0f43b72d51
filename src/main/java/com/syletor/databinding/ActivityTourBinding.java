/*
 * Declares the view fields and the activity variable for the tour layout; the constructor stores
 * the seven view references it is given, and subclasses supply setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.TourActivity;

public abstract class ActivityTourBinding extends ViewDataBinding {
  public final TextView btnHelp;

  public final CoordinatorLayout coordinator;

  public final LinearLayout headerOuter;

  public final ImageView img;

  public final TextView llEmail;

  public final TextView llGoogle;

  public final RelativeLayout pagerContainer;

  /**
   * Holds what setActivity stores, declared here so the subclass shares it.
   */
  protected TourActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the tour subclass
   * passes 0.
   */
  protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelp, CoordinatorLayout coordinator, LinearLayout headerOuter, ImageView img,
      TextView llEmail, TextView llGoogle, RelativeLayout pagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.coordinator = coordinator;
    this.headerOuter = headerOuter;
    this.img = img;
    this.llEmail = llEmail;
    this.llGoogle = llGoogle;
    this.pagerContainer = pagerContainer;
  }

  public abstract void setActivity(TourActivity Activity);
}
