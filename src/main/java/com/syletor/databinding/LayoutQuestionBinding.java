/*
 * Exposes the question block's seventeen views as final fields and declares one bindable
 * QuestionItem. The subclass constructor assigns the views once from the mapped array. The item is
 * set through setItem, either directly or through setVariable with BR.item.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.model.QuestionItem;

/**
 * Views of the question block of a test: position, marks, timer, review and clear icons, the
 * question web view, the decimal answer box and the previous, submit and next buttons.
 */
public abstract class LayoutQuestionBinding extends ViewDataBinding {
  public final Chronometer chronometer;

  public final AppCompatImageView clear;

  public final TextView currentPos;

  public final LinearLayout dataOuter;

  public final WebView direction;

  public final LinearLayout editTextOuter;

  public final EditText etJeeDecimal;

  public final AppCompatImageView infoJeeDecimal;

  public final TextView negMarks;

  public final LinearLayout nextBtn;

  public final TextView nextTxt;

  public final TextView posMarks;

  public final LinearLayout previousBtn;

  public final TextView previousTxt;

  public final AppCompatImageView review;

  public final TextView subbmit;

  public final TextView total;

  @Bindable
  protected QuestionItem mItem;

  /**
   * Views arrive in name order, from chronometer to total. The subclass casts its slots by
   * position, so the order must stay the same.
   */
  protected LayoutQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, AppCompatImageView clear, TextView currentPos,
      LinearLayout dataOuter, WebView direction, LinearLayout editTextOuter, EditText etJeeDecimal,
      AppCompatImageView infoJeeDecimal, TextView negMarks, LinearLayout nextBtn, TextView nextTxt,
      TextView posMarks, LinearLayout previousBtn, TextView previousTxt, AppCompatImageView review,
      TextView subbmit, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.clear = clear;
    this.currentPos = currentPos;
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.editTextOuter = editTextOuter;
    this.etJeeDecimal = etJeeDecimal;
    this.infoJeeDecimal = infoJeeDecimal;
    this.negMarks = negMarks;
    this.nextBtn = nextBtn;
    this.nextTxt = nextTxt;
    this.posMarks = posMarks;
    this.previousBtn = previousBtn;
    this.previousTxt = previousTxt;
    this.review = review;
    this.subbmit = subbmit;
    this.total = total;
  }

  /**
   * The subclass implements this, and setVariable calls it for BR.item.
   */
  public abstract void setItem(QuestionItem Item);
}
