/*
 * Declares the view fields and the activity variable for the topic-detail layout; the constructor
 * only stores the references it is given, and subclasses supply setActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.syletor.customviews.WiFiViewPager;
import com.syletor.ui.activities.PreparationTopicDetailActivity;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  public final ToolBarBackBinding mToolbar;

  public final WiFiViewPager pager;

  public final TabLayout tabLayout;

  public final View view;

  public final View viewTab;

  /**
   * Assigned by setActivity in the subclass.
   */
  protected PreparationTopicDetailActivity mActivity;

  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout, View view,
      View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewTab = viewTab;
  }

  public abstract void setActivity(PreparationTopicDetailActivity Activity);
}
