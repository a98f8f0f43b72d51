/*
 * Holds the card view of a group row and the group, position and click listener that the subclass
 * binds and reads when the card is tapped.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.adapter.GroupListAdapter;
import com.syletor.ui.model.GroupList;

/**
 * Views of one group row and the group with its position and click listener.
 */
public abstract class ListItemSelectGroupBinding extends ViewDataBinding {
  public final AppCardView groupCard;

  /**
   * Protected so the subclass's setters can write these fields and its click handler can read
   * them.
   */
  protected GroupList mItem;

  protected int mIndex;

  protected GroupListAdapter.OnItemClickListener mItemClickListener;

  protected ListItemSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView groupCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCard = groupCard;
  }
}
