/*
 * Holds references to the views of a bookmark list screen and to the activity bound to it. A
 * subclass fills every field through the protected constructor and supplies setActivity. The
 * toolbar field is itself a binding for an included layout, so its own views are reached through
 * it rather than directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.MyBookmarkQueList;

/**
 * Views of the bookmarked questions screen: the sync toolbar, the list and its empty text.
 */
public abstract class ActivityQuesBookmarkBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final TextView nobookmark;

  public final RecyclerView recyclerBookList;

  public final ToolBarBackSyncBinding toolbar;

  @Bindable
  protected MyBookmarkQueList mActivity;

  /**
   * _localFieldCount goes unchanged to the base class, and the view arguments are stored as given
   * with no null checks.
   */
  protected ActivityQuesBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, TextView nobookmark, RecyclerView recyclerBookList,
      ToolBarBackSyncBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.nobookmark = nobookmark;
    this.recyclerBookList = recyclerBookList;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(MyBookmarkQueList Activity);
}
