/*
 * Abstract base for the test list row binding. Public final fields hold the row's card, date,
 * name, marks, duration, question and logo texts and its icon views, while protected bindable
 * fields hold the item, row index and click listener. ListItemTestBindingImpl passes the views in
 * from its mapped bindings array and fills in the bindable fields.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.TestAdapter;
import com.syletor.ui.model.TestItem;

public abstract class ListItemTestBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout icons;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView mins;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ques;

  @NonNull
  public final AppCompatImageView result;

  @NonNull
  public final RelativeLayout titleOuter;

  /**
   * mItem, mIndex and mItemClickListener start as null, 0 and null until the subclass's setters
   * run.
   */
  @Bindable
  protected TestItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TestAdapter.OnItemClickListener mItemClickListener;

  /**
   * Each view is assigned exactly once here; the subclass passes them in this parameter order,
   * taking them from scattered slots of its bindings array rather than in slot order.
   */
  protected ListItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView date, RelativeLayout icons, LinearLayout imgOuter,
      RoundedCornerLayout layoutcolor, AppCompatImageView lock, TextView logo, TextView marks,
      TextView mins, TextView name, TextView ques, AppCompatImageView result,
      RelativeLayout titleOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.date = date;
    this.icons = icons;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.lock = lock;
    this.logo = logo;
    this.marks = marks;
    this.mins = mins;
    this.name = name;
    this.ques = ques;
    this.result = result;
    this.titleOuter = titleOuter;
  }
}
