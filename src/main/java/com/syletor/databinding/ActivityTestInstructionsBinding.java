/*
 * Exposes the views of a test instructions screen as final fields, plus a bindable activity
 * reference. A subclass passes five views and one nested header binding to the protected
 * constructor, which stores each as given, and implements setActivity to fill mActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.TestInstructionActivity;

/**
 * Views of the test instructions screen: the back and language icons, the test header, the
 * instructions, the terms box and the start button.
 */
public abstract class ActivityTestInstructionsBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final CheckBox cbTerms;

  public final CoordinatorLayout cordinatorLayout;

  /**
   * A binding for an included header layout, not a view; its inner views are read through it.
   */
  public final ItemInstructionHeaderBinding instructionHeader;

  public final AppCompatImageView multiicon;

  /**
   * A WebView, so the instructions are shown as web content rather than plain text.
   */
  public final WebView webInstructions;

  @Bindable
  protected TestInstructionActivity mActivity;

  protected ActivityTestInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, CheckBox cbTerms,
      CoordinatorLayout cordinatorLayout, ItemInstructionHeaderBinding instructionHeader,
      AppCompatImageView multiicon, WebView webInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cbTerms = cbTerms;
    this.cordinatorLayout = cordinatorLayout;
    this.instructionHeader = instructionHeader;
    this.multiicon = multiicon;
    this.webInstructions = webInstructions;
  }

  public abstract void setActivity(TestInstructionActivity Activity);
}
