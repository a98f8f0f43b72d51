/*
 * Holds five final TextView handles for the instruction header, each assigned once by a subclass
 * constructor. No variables are declared, so any text is written by the caller through these
 * handles.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the header of the test instructions: the test name, questions, duration, marks and
 * credits.
 */
public abstract class ItemInstructionHeaderBinding extends ViewDataBinding {
  public final TextView testCredits;

  public final TextView testDuration;

  public final TextView testMarks;

  public final TextView testQues;

  public final TextView testText;

  /**
   * Parameters are in alphabetical order by field name, not in the order the views appear in the
   * layout.
   */
  protected ItemInstructionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testCredits, TextView testDuration, TextView testMarks, TextView testQues,
      TextView testText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testCredits = testCredits;
    this.testDuration = testDuration;
    this.testMarks = testMarks;
    this.testQues = testQues;
    this.testText = testText;
  }
}
