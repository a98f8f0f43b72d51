/*
 * Declares the report dialog binding. It holds four radio buttons in a radio group, an email
 * field, a submit button, a cancel image, a title, a message and the content layout. A fragment
 * variable is bound by implementing setFragment. The constructor only stores the views, so any
 * wiring between them happens in a subclass.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.dialogs.ReportDialogFragment;

public abstract class DialogFragmentReportBinding extends ViewDataBinding {
  public final RadioButton btn1;

  public final RadioButton btn2;

  public final RadioButton btn3;

  public final RadioButton btn4;

  public final TextView btnSubmit;

  public final AppCompatImageView cancel;

  public final EditText etEmail;

  public final LinearLayout mainContent;

  public final TextView popupMessage;

  public final TextView popupTitle;

  public final RadioGroup radioGroup;

  protected ReportDialogFragment mFragment;

  /**
   * Stores the eleven views in the order the subclass passes them; the local field count goes to
   * the base class.
   */
  protected DialogFragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn1, RadioButton btn2, RadioButton btn3, RadioButton btn4, TextView btnSubmit,
      AppCompatImageView cancel, EditText etEmail, LinearLayout mainContent, TextView popupMessage,
      TextView popupTitle, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.etEmail = etEmail;
    this.mainContent = mainContent;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.radioGroup = radioGroup;
  }

  public abstract void setFragment(ReportDialogFragment Fragment);
}
