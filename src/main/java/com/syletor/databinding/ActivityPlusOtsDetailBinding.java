/*
 * Gives typed access to the six views of the test series detail screen. It also declares two
 * layout variables, the screen's activity and an OtsItem, whose setters the generated subclass
 * implements.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.activities.PlusOtsDetailActivity;
import com.syletor.ui.model.OtsItem;

/**
 * Views of the test series detail screen: the back button, the list of tests, the empty text and
 * the buy card.
 */
public abstract class ActivityPlusOtsDetailBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final TextView buyNow;

  public final AppCardView buyNowCard;

  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerList;

  public final TextView text;

  @Bindable
  protected PlusOtsDetailActivity mActivity;

  /**
   * Item variable, set through setItem or setVariable(BR.item, ...).
   */
  @Bindable
  protected OtsItem mItem;

  /**
   * Views arrive in alphabetical order of field name. The subclass casts the matching slot of its
   * bindings array for each one, for example slot 0 for coordinator.
   */
  protected ActivityPlusOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView buyNow, AppCardView buyNowCard,
      CoordinatorLayout coordinator, RecyclerView recyclerList, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buyNow = buyNow;
    this.buyNowCard = buyNowCard;
    this.coordinator = coordinator;
    this.recyclerList = recyclerList;
    this.text = text;
  }

  public abstract void setActivity(PlusOtsDetailActivity Activity);

  public abstract void setItem(OtsItem Item);
}
