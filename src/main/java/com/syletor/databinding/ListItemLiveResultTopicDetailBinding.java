/*
 * Base binding for a topic-detail row. It holds the six views taken from the layout and the index,
 * TopicDetailReport item and adapter click listener that a subclass binds. The constructor only
 * stores the views it is given, while the subclass fills the protected fields through its setters
 * and reads them when binding and on clicks.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.LiveTopicDetailAdapter;
import com.syletor.ui.model.TopicDetailReport;

public abstract class ListItemLiveResultTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RelativeLayout rlTopicOuter;

  @NonNull
  public final LinearLayout scoreOuter;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicScore;

  /**
   * mIndex stays 0 until a subclass setter assigns it; the item and listener stay null likewise.
   */
  protected int mIndex;

  protected TopicDetailReport mItem;

  protected LiveTopicDetailAdapter.OnItemClickListener mItemClickListener;

  protected ListItemLiveResultTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, AppCompatImageView imgArrow,
      RelativeLayout rlTopicOuter, LinearLayout scoreOuter, TextView tvTopicName,
      TextView tvTopicScore) {
    // _localFieldCount is the number of observed-field slots reserved in the superclass;
    // ListItemLiveResultTopicDetailBindingImpl passes 1, for the item.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgArrow = imgArrow;
    this.rlTopicOuter = rlTopicOuter;
    this.scoreOuter = scoreOuter;
    this.tvTopicName = tvTopicName;
    this.tvTopicScore = tvTopicScore;
  }
}
