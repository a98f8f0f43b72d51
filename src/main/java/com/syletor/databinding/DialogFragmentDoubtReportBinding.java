/*
 * Abstract binding for a report dialog layout. Two radio buttons, a submit text view and the main
 * content container are set once at construction. Two bindable properties, the handling fragment
 * and a message string, are changed through abstract setters.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.DoubtReportDialogFragment;

public abstract class DialogFragmentDoubtReportBinding extends ViewDataBinding {
  public final RadioButton btn1;

  public final RadioButton btn2;

  public final TextView btnSubmit;

  public final LinearLayout mainContent;

  @Bindable
  protected DoubtReportDialogFragment mFragment;

  @Bindable
  protected String mMessge;

  protected DialogFragmentDoubtReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btn1, RadioButton btn2, TextView btnSubmit,
      LinearLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnSubmit = btnSubmit;
    this.mainContent = mainContent;
  }

  public abstract void setFragment(DoubtReportDialogFragment fragment);

  public abstract void setMessge(String messge);
}
