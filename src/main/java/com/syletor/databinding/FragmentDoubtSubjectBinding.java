/*
 * Declares the view references and the bindable fragment for the doubt subject screen. The
 * subclass passes the mapped views in through the constructor and implements setFragment, which
 * stores the fragment and schedules a rebind.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syletor.ui.fragments.DoubtSubjcetFragment;

public abstract class FragmentDoubtSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout infoOuter;

  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final LinearLayout sliderBack;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Written only by setFragment and read during executeBindings to route clicks on sliderBack to
   * the fragment.
   */
  @Bindable
  protected DoubtSubjcetFragment mFragment;

  protected FragmentDoubtSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, RelativeLayout infoOuter,
      LayoutNetworkBinding layoutNetwork, ShimmerRecyclerView recyclerOnlineTest,
      LinearLayout sliderBack, TextView subTitle, SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    // _localFieldCount sizes the superclass's table of observed children;
    // FragmentDoubtSubjectBindingImpl passes 2, one for each include binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.infoOuter = infoOuter;
    this.layoutNetwork = layoutNetwork;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.sliderBack = sliderBack;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * FragmentDoubtSubjectBindingImpl stores the fragment, sets dirty bit 0x4 and requests a rebind.
   * A null fragment is allowed and removes the click handler from sliderBack on the next pass.
   */
  public abstract void setFragment(@Nullable DoubtSubjcetFragment Fragment);
}
