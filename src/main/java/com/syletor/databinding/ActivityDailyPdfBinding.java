/*
 * Holds public final references to the nine parts of a PDF-detail layout: seven views (a
 * coordinator root, containers, text views and a progress bar) and the bindings of two included
 * layouts, a toolbar and a network-state layout. A subclass resolves these and passes them by
 * position to the protected constructor. That constructor stores them and forwards the
 * observed-field count to ViewDataBinding. The subclass's setActivity sets mActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.DailyPdfDetailActivity;

public abstract class ActivityDailyPdfBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadPdf;

  /**
   * Binding object for the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Binding object for the included network-state layout.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView viewPdf;

  /**
   * Null until setActivity is called.
   */
  protected DailyPdfDetailActivity mActivity;

  /**
   * Because everything is passed by position, callers must keep this order. _localFieldCount is
   * the number of local fields that ViewDataBinding observes.
   */
  protected ActivityDailyPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, LinearLayout downloadLayout, TextView downloadPdf,
      ToolBarBackBinding mToolbar, LinearLayout mainLayout, LayoutNetworkBinding network,
      ProgressBar progress, TextView tvPdfName, TextView viewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.downloadLayout = downloadLayout;
    this.downloadPdf = downloadPdf;
    this.mToolbar = mToolbar;
    this.mainLayout = mainLayout;
    this.network = network;
    this.progress = progress;
    this.tvPdfName = tvPdfName;
    this.viewPdf = viewPdf;
  }

  /**
   * The activity is the only layout variable this binding supports.
   */
  public abstract void setActivity(@Nullable DailyPdfDetailActivity Activity);
}
