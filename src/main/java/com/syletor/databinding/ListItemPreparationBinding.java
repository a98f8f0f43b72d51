/*
 * Declares the public view references and bindable variables for a preparation row. The views are
 * a card with title, progress, offer, price and button views, and the variables are a color
 * string, an index, a PreparationItem and a click listener. A concrete subclass maps the row's
 * views and passes them to the constructor, which stores each one in a final field so that callers
 * and the binding code work on the same view instances.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.PreparationAdapter;
import com.syletor.ui.model.PreparationItem;

public abstract class ListItemPreparationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView freeTrial;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final LinearLayout offerTimeOuter;

  @NonNull
  public final TextView offerprice;

  @NonNull
  public final TextView price;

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
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVideo;

  /**
   * These variables are written by a concrete subclass's setters and read while binding; until
   * they are set, they hold null, or 0 for the index.
   */
  @Bindable
  protected String mColor;

  @Bindable
  protected int mIndex;

  @Bindable
  protected PreparationItem mItem;

  @Bindable
  protected PreparationAdapter.OnItemClickListener mItemClickListener;

  /**
   * The view arguments must arrive in exactly this order, because each one is stored in the field
   * of the same name. _localFieldCount is passed up unchanged as the number of observed fields.
   */
  protected ListItemPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, TextView buyNow, CardView dataOuter, TextView freeTrial,
      LinearLayout imgOuter, LinearLayout info, ImageView ivMore, RoundedCornerLayout layoutcolor,
      LinearLayout offerTimeOuter, TextView offerprice, TextView price, ProgressBar progressBar,
      TextView progressText, View progressView, RelativeLayout rlProgress,
      RelativeLayout titleOuter, TextView tvConcept, TextView tvOfferName, TextView tvOfferTime,
      TextView tvTest, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.buyNow = buyNow;
    this.dataOuter = dataOuter;
    this.freeTrial = freeTrial;
    this.imgOuter = imgOuter;
    this.info = info;
    this.ivMore = ivMore;
    this.layoutcolor = layoutcolor;
    this.offerTimeOuter = offerTimeOuter;
    this.offerprice = offerprice;
    this.price = price;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.titleOuter = titleOuter;
    this.tvConcept = tvConcept;
    this.tvOfferName = tvOfferName;
    this.tvOfferTime = tvOfferTime;
    this.tvTest = tvTest;
    this.tvVideo = tvVideo;
  }
}
