/*
 * Holds the views of one video topic row as final fields, together with the variables a subclass
 * binds into them: the topic item, its position, a color int and the adapter's click listener. The
 * constructor passes the binding component, the root and the count of observed fields to
 * ViewDataBinding and then stores each view it receives, unchecked.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.VideoTopicAdapter;
import com.syletor.ui.model.TopicItem;

public abstract class ListItemVideoTopicBinding extends ViewDataBinding {
    @NonNull
    public final CardView dataOuter;
    @NonNull
    public final LinearLayout imgOuter;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final RoundedCornerLayout layoutcolor;
    @NonNull
    public final TextView logo;
    @NonNull
    public final ImageView next;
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
   * Until a subclass sets them, mIndex and mColor are 0 and the item and listener are null; a
   * color of 0 here is just the int default.
   */
  protected TopicItem mItem;
  protected int mIndex;
  protected int mColor;
  protected VideoTopicAdapter.OnItemClickListener mItemClickListener;

  protected ListItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView dataOuter, LinearLayout imgOuter, LinearLayout info, RoundedCornerLayout layoutcolor
      , TextView logo, ImageView next, ProgressBar progressBar, TextView progressText
      , View progressView, RelativeLayout rlProgress, RelativeLayout titleOuter, TextView tvConcept
      , TextView tvTest, TextView tvVideo) {
    // No null check is done on the views; the @NonNull marks rely on the caller passing views
    // already found in the layout.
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
