/*
 * Holds the message text and two buttons of a result screen, all of them TextViews, plus the
 * activity bound to it. The protected constructor stores each view as given, and a subclass
 * implements setActivity to fill mActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.ResultDeclareActivity;

/**
 * Views of the result declaration screen: the message and the result and home buttons.
 */
public abstract class ActivityResultDeclareBinding extends ViewDataBinding {
  public final TextView declare;

  public final TextView home;

  public final TextView seeResult;

  @Bindable
  protected ResultDeclareActivity mActivity;

  /**
   * No included bindings; only three views.
   */
  protected ActivityResultDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView declare, TextView home, TextView seeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declare = declare;
    this.home = home;
    this.seeResult = seeResult;
  }

  public abstract void setActivity(ResultDeclareActivity Activity);
}
