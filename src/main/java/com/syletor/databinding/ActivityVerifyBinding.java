/*
 * Holds typed references to the six views of the verify screen's layout, assigned once by the
 * constructor so callers reach them without view lookups. The layout declares no binding
 * variables, so ActivityVerifyBindingImpl supplies the resolved views and the binding logic.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.pinView.PinView;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
 public final CoordinatorLayout cordinatorLayout;

 public final AppCompatTextView cvOtpSubmit;

 public final PinView etOtp;

 public final AppCompatTextView tvEdit;

 public final AppCompatEditText tvNo;

 public final AppCompatTextView tvResend;

 /**
  * The views arrive already resolved from the inflated layout and are stored as given.
  */
 protected ActivityVerifyBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout cordinatorLayout, AppCompatTextView cvOtpSubmit, PinView etOtp, AppCompatTextView tvEdit, AppCompatEditText tvNo, AppCompatTextView tvResend) {
  super(bindingComponent, root, localFieldCount);
  this.cordinatorLayout = cordinatorLayout;
  this.cvOtpSubmit = cvOtpSubmit;
  this.etOtp = etOtp;
  this.tvEdit = tvEdit;
  this.tvNo = tvNo;
  this.tvResend = tvResend;
 }
}
