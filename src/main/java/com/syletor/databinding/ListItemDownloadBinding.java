/*
 * Base type for a download row's binding: it exposes the row's checkbox, two texts, card, two
 * images and four relative layouts as final fields, and holds a video item, its index, a click
 * listener and two optional flags that a subclass assigns.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.MyDownloadsAdapter;
import com.syletor.ui.model.VideoItem;

public abstract class ListItemDownloadBinding extends ViewDataBinding {
  public final CheckBox cbDelete;

  public final TextView count;

  public final CardView dataOuter;

  public final TextView duration;

  public final ImageView iconImg;

  public final RelativeLayout icons;

  public final ImageView lockStatus;

  public final RelativeLayout rll;

  public final RelativeLayout roundColorLayout;

  public final RelativeLayout roundColorLayout1;

  protected VideoItem mItem;

  protected int mIndex;

  protected MyDownloadsAdapter.OnItemClickListener mItemClickListener;

  /**
   * A boxed Boolean rather than boolean, so it can be null until set, and unboxing it while null
   * would throw.
   */
  protected Boolean mShowCheckBox;

  protected Boolean mIsMainList;

  /**
   * Four RelativeLayout parameters sit together, so argument order alone decides which field gets
   * which layout; a swap still compiles.
   */
  protected ListItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDelete, TextView count, CardView dataOuter, TextView duration, ImageView iconImg,
      RelativeLayout icons, ImageView lockStatus, RelativeLayout rll,
      RelativeLayout roundColorLayout, RelativeLayout roundColorLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDelete = cbDelete;
    this.count = count;
    this.dataOuter = dataOuter;
    this.duration = duration;
    this.iconImg = iconImg;
    this.icons = icons;
    this.lockStatus = lockStatus;
    this.rll = rll;
    this.roundColorLayout = roundColorLayout;
    this.roundColorLayout1 = roundColorLayout1;
  }
}
