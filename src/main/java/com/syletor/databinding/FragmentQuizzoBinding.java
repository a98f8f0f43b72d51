/*
 * Declares the typed references for the quiz screen: several LinearLayout sections, a progress bar
 * and a WebView, three text views for hour, minute and second, a winner text view, a
 * swipe-to-refresh container and an included network layout held as its own binding. The fragment
 * field is bindable and set through the subclass's setFragment, which also drives click handling
 * there.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.fragments.QuizzoFragment;

public abstract class FragmentQuizzoBinding extends ViewDataBinding {
  public final TextView btnWinner;

  public final LinearLayout comingSoonOuter;

  public final LinearLayout dataOuter;

  /**
   * A child binding, not a view; its views are reached through it.
   */
  public final LayoutNetworkBinding layoutNetwork;

  public final LinearLayout newTestOuter;

  public final ProgressBar progressBar1;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayout testOverOuter;

  public final TextView txtHour;

  public final TextView txtMin;

  public final TextView txtSec;

  public final LinearLayout updateVersionOuter;

  public final WebView webView;

  @Bindable
  protected QuizzoFragment mFragment;

  /**
   * Thirteen references are supplied once by the subclass in this parameter order, which the
   * subclass's casts must follow.
   */
  protected FragmentQuizzoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWinner, LinearLayout comingSoonOuter, LinearLayout dataOuter,
      LayoutNetworkBinding layoutNetwork, LinearLayout newTestOuter, ProgressBar progressBar1,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout testOverOuter, TextView txtHour,
      TextView txtMin, TextView txtSec, LinearLayout updateVersionOuter, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWinner = btnWinner;
    this.comingSoonOuter = comingSoonOuter;
    this.dataOuter = dataOuter;
    this.layoutNetwork = layoutNetwork;
    this.newTestOuter = newTestOuter;
    this.progressBar1 = progressBar1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testOverOuter = testOverOuter;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSec = txtSec;
    this.updateVersionOuter = updateVersionOuter;
    this.webView = webView;
  }

  public abstract void setFragment(QuizzoFragment fragment);
}
