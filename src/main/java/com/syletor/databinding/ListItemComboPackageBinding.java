/*
 * Declares the view references for a combo package row and four bindable variables: the row's
 * ComboList item, its index, a color and a ComboPackageAdapter.OnItemClickListener.
 * ListItemComboPackageBindingImpl fills the views from the layout. Its setters store each
 * variable, mark a dirty bit and request a rebind. The constructor only hands the binding
 * component, root and observed-field count to ViewDataBinding and stores the views it receives.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.ComboPackageAdapter;
import com.syletor.ui.model.ComboList;

public abstract class ListItemComboPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView colottxt;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView lockStstus;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView tvMockTest;

  @NonNull
  public final TextView tvPrevPaper;

  @NonNull
  public final TextView tvSectionTest;

  /**
   * No view shows the index. ListItemComboPackageBindingImpl passes it to the click listener when
   * the card is tapped.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected ComboList mItem;

  /**
   * Read at tap time by the card's click callback. When it is null, the tap does nothing.
   */
  @Bindable
  protected ComboPackageAdapter.OnItemClickListener mItemClickListener;

  /**
   * Like the index, it feeds no view and is passed only to the click listener, together with the
   * item and index.
   */
  @Bindable
  protected int mColor;

  protected ListItemComboPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colottxt, CardView dataOuter, RoundedCornerLayout layoutcolor,
      LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatImageView lockStstus,
      TextView testName, TextView tvMockTest, TextView tvPrevPaper, TextView tvSectionTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colottxt = colottxt;
    this.dataOuter = dataOuter;
    this.layoutcolor = layoutcolor;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lockStstus = lockStstus;
    this.testName = testName;
    this.tvMockTest = tvMockTest;
    this.tvPrevPaper = tvPrevPaper;
    this.tvSectionTest = tvSectionTest;
  }
}
