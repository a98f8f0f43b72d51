/*
 * Base type for a notification row's binding: it exposes the row container, an image view and the
 * text view as final fields, and holds the item, index and click listener that a subclass sets and
 * reads on click.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.DoubtNotificationAdapter;
import com.syletor.ui.model.NotificationItem;

public abstract class ListItemDoubtNotificationBinding extends ViewDataBinding {
  public final RelativeLayout dataOuter;

  public final AppCompatImageView dot;

  public final TextView notText;

  protected NotificationItem mItem;

  protected DoubtNotificationAdapter.OnItemClickListener mItemClickListener;

  protected int mIndex;

  protected ListItemDoubtNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dataOuter, AppCompatImageView dot, TextView notText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.dot = dot;
    this.notText = notText;
  }
}
