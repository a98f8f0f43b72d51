/*
 * Holds final references to a preparation video row's views, together with the item, position and
 * click-listener variables that a subclass binds into them. The constructor forwards the binding
 * component, the root and the count of observed fields to ViewDataBinding, then stores each view
 * exactly once. A subclass must pass in views already found in the inflated layout, because
 * nothing here looks them up or checks them for null.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.PreparationVideoAdapter;
import com.syletor.ui.model.VideoPreparationItem;

public abstract class ListItemVideoPreparationBinding extends ViewDataBinding {
    @NonNull
    public final CardView dataOuter;
    @NonNull
    public final LinearLayout imgOuter;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final RoundedCornerLayout layoutcolor;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatImageView next;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final View progressView;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final RelativeLayout titleOuter;
    @NonNull
    public final TextView tvConcept;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvVideo;
  /**
   * Set by a subclass; until then mIndex is 0 and the item and listener are null.
   */
  protected VideoPreparationItem mItem;
  protected int mIndex;
  protected PreparationVideoAdapter.OnItemClickListener mItemClickListener;

  protected ListItemVideoPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView dataOuter, LinearLayout imgOuter, LinearLayout info, RoundedCornerLayout layoutcolor
      , AppCompatImageView logo, AppCompatImageView next, ProgressBar progressBar
      , TextView progressText, View progressView, RelativeLayout rlProgress, RelativeLayout titleOuter
      , TextView tvConcept, TextView tvTest, TextView tvVideo) {
    // super must run first, and the view fields are final, so each one is assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.info = info;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.next = next;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.titleOuter = titleOuter;
    this.tvConcept = tvConcept;
    this.tvTest = tvTest;
    this.tvVideo = tvVideo;
  }

}
