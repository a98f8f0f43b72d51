/*
 * Holds public final references to twelve parts of a layout: eleven views (a PDF web view,
 * language radio buttons, a progress bar and containers) and the included toolbar's binding. An
 * activity can reach them through these references without looking them up. A subclass resolves
 * each view and passes it to the protected constructor, which forwards the local field count to
 * ViewDataBinding and stores the rest. The subclass also supplies setActivity, which fills
 * mActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.ConceptVideoActivity;

public abstract class ActivityConceptVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPdf;

  @NonNull
  public final LinearLayout lyrLang;

  @NonNull
  public final LinearLayout lyrPdf;

  @NonNull
  public final RelativeLayout lyrTop;

  /**
   * A binding object for the included toolbar layout, not a View; its views are reached through
   * it.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LinearLayout pdfOuter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rdEnglish;

  @NonNull
  public final RadioButton rdHindi;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final WebView webPdf;

  /**
   * Stays null until setActivity is called.
   */
  protected ConceptVideoActivity mActivity;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The views are
   * passed by position, so the subclass must give them in exactly this parameter order.
   */
  protected ActivityConceptVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPdf, LinearLayout lyrLang, LinearLayout lyrPdf, RelativeLayout lyrTop,
      ToolBarBackBinding mToolbar, LinearLayout pdfOuter, ProgressBar progressBar,
      RadioGroup radio, RadioButton rdEnglish, RadioButton rdHindi, LinearLayout remotePdfRoot,
      WebView webPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdf = btnPdf;
    this.lyrLang = lyrLang;
    this.lyrPdf = lyrPdf;
    this.lyrTop = lyrTop;
    this.mToolbar = mToolbar;
    this.pdfOuter = pdfOuter;
    this.progressBar = progressBar;
    this.radio = radio;
    this.rdEnglish = rdEnglish;
    this.rdHindi = rdHindi;
    this.remotePdfRoot = remotePdfRoot;
    this.webPdf = webPdf;
  }

  /**
   * The activity is the only layout variable this binding takes.
   */
  public abstract void setActivity(@Nullable ConceptVideoActivity Activity);
}
