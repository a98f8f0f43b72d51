/*
 * Exposes the community screen's tab strip and pager and a bindable fragment reference. The
 * subclass supplies the views and implements setFragment.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syletor.ui.fragments.CommunityFragment;

public abstract class FragmentCommunityTabBinding extends ViewDataBinding {
  public final ViewPager pager;

  public final TabLayout tabLayout;

  /**
   * Written only through the subclass's setFragment.
   */
  @Bindable
  protected CommunityFragment mFragment;

  protected FragmentCommunityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setFragment(CommunityFragment fragment);
}
