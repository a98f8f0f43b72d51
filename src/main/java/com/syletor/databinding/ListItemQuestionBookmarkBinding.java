/*
 * Holds five row views as public final fields and declares bindable model, index and
 * click-listener fields for subclasses to fill; the constructor passes the binding component, root
 * and local field count to ViewDataBinding, then stores the views it is given.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.db.model.FeedCustomItem;
import com.syletor.ui.adapter.BookMarkAdapter;

public abstract class ListItemQuestionBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.ImageView ivBookmark;
    @NonNull
    public final com.syletor.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.TextView logo;
    @NonNull
    public final android.widget.TextView title;
  @Bindable
  protected FeedCustomItem mModel;
  @Bindable
  protected int mIndex;
  @Bindable
  protected BookMarkAdapter.OnBookamrkItemClickListener mItemClickListener;

  protected ListItemQuestionBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
    androidx.cardview.widget.CardView dataOuter, android.widget.ImageView ivBookmark,
    com.syletor.customviews.RoundedCornerLayout layoutcolor, android.widget.TextView logo,
    android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.ivBookmark = ivBookmark;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.title = title;
  }
}
