/*
 * Holds public final references to the sixteen parts of a layout for viewing and downloading a
 * PDF. Fourteen are views: text labels, image buttons, a progress bar, containers and a web view.
 * Two are bindings of included layouts, a toolbar and a network-state layout. A subclass resolves
 * all of them and passes them by position to the protected constructor, which stores them and
 * gives the observed-field count to ViewDataBinding. mActivity is filled only through the
 * subclass's setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.DailyCapsuleActivity;

public abstract class ActivityDailyCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView download;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadPdf;

  @NonNull
  public final AppCompatImageView homeLive;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView langPdf;

  @NonNull
  public final RelativeLayout lyrTop;

  /**
   * Binding of the included toolbar layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Binding of the included network-state layout; it is rebound along with this binding.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView viewPdf;

  @NonNull
  public final TextView viewPdfviewer;

  @NonNull
  public final WebView webPdf;

  /**
   * Remains null until setActivity is called.
   */
  protected DailyCapsuleActivity mActivity;

  /**
   * Every reference comes in by position, so a subclass must follow this exact order.
   * _localFieldCount is passed to ViewDataBinding as the number of local fields it observes.
   */
  protected ActivityDailyCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, TextView download, LinearLayout downloadLayout, TextView downloadPdf,
      AppCompatImageView homeLive, AppCompatImageView imgLanguage, AppCompatImageView langPdf,
      RelativeLayout lyrTop, ToolBarBackBinding mToolbar, LinearLayout mainLayout,
      LayoutNetworkBinding network, ProgressBar progress, TextView tvPdfName, TextView viewPdf,
      TextView viewPdfviewer, WebView webPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.download = download;
    this.downloadLayout = downloadLayout;
    this.downloadPdf = downloadPdf;
    this.homeLive = homeLive;
    this.imgLanguage = imgLanguage;
    this.langPdf = langPdf;
    this.lyrTop = lyrTop;
    this.mToolbar = mToolbar;
    this.mainLayout = mainLayout;
    this.network = network;
    this.progress = progress;
    this.tvPdfName = tvPdfName;
    this.viewPdf = viewPdf;
    this.viewPdfviewer = viewPdfviewer;
    this.webPdf = webPdf;
  }

  /**
   * The activity is the only variable this layout accepts.
   */
  public abstract void setActivity(@Nullable DailyCapsuleActivity Activity);
}
