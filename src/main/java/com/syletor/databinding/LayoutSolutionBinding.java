/*
 * Holds final references to the seventeen views of the solution block so callers reach them as
 * fields without lookups. A subclass finds the views in the inflated tree and hands them to the
 * protected constructor, which stores each one once. No bound variables are declared, so every
 * change to these views is made by whoever holds the binding.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the solution block: position, marks, time taken, the answer mark, the question web view
 * and the previous and next buttons.
 */
public abstract class LayoutSolutionBinding extends ViewDataBinding {
  public final TextView currentPos;

  public final WebView direction;

  public final AppCompatImageView info;

  public final AppCompatImageView ivCheckmark;

  public final TextView markscomma;

  public final AppCompatImageView more;

  public final TextView negMarks;

  public final LinearLayout nextBtn;

  public final TextView nextTxt;

  public final TextView posMarks;

  public final LinearLayout previousBtn;

  public final TextView previousTxt;

  public final TextView total;

  public final TextView tvCheckmark;

  public final TextView txtQueDirection;

  public final TextView txtTakenTime;

  public final TextView videoSolution;

  /**
   * The subclass passes the views in the order it casts its bindings array entries. Many
   * parameters share the type TextView, so a swap in that call still compiles and points a field
   * at the wrong view.
   */
  protected LayoutSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPos, WebView direction, AppCompatImageView info,
      AppCompatImageView ivCheckmark, TextView markscomma, AppCompatImageView more,
      TextView negMarks, LinearLayout nextBtn, TextView nextTxt, TextView posMarks,
      LinearLayout previousBtn, TextView previousTxt, TextView total, TextView tvCheckmark,
      TextView txtQueDirection, TextView txtTakenTime, TextView videoSolution) {
    // The count of observable local fields goes to ViewDataBinding; the subclass passes 0, so no
    // observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPos = currentPos;
    this.direction = direction;
    this.info = info;
    this.ivCheckmark = ivCheckmark;
    this.markscomma = markscomma;
    this.more = more;
    this.negMarks = negMarks;
    this.nextBtn = nextBtn;
    this.nextTxt = nextTxt;
    this.posMarks = posMarks;
    this.previousBtn = previousBtn;
    this.previousTxt = previousTxt;
    this.total = total;
    this.tvCheckmark = tvCheckmark;
    this.txtQueDirection = txtQueDirection;
    this.txtTakenTime = txtTakenTime;
    this.videoSolution = videoSolution;
  }
}
