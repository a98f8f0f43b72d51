/*
 * Resolves the verify screen's views from the inflated root and tracks a single dirty flag. The
 * public constructor maps ids to slots, and the private one casts each slot into the matching
 * base-class field. Then invalidateAll schedules a pass, in which executeBindings only clears the
 * flag because no expressions are bound.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.extra.pinView.PinView;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding {
   private static final IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
    * the ids take slots 1 to 5.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tvNo, 1);
      sViewsWithIds.put(R.id.tvEdit, 2);
      sViewsWithIds.put(R.id.etOtp, 3);
      sViewsWithIds.put(R.id.cvOtpSubmit, 4);
      sViewsWithIds.put(R.id.tvResend, 5);
   }

   public ActivityVerifyBindingImpl(DataBindingComponent component, View view) {
      // Six slots: the root plus the five id-mapped views.
      this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
   }

   private ActivityVerifyBindingImpl(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (CoordinatorLayout)views[0], (AppCompatTextView)views[4], (PinView)views[3], (AppCompatTextView)views[2], (AppCompatEditText)views[1], (AppCompatTextView)views[5]);
      this.cordinatorLayout.setTag(null);
      this.setRootTag(view);
      // Replaces the all-ones start value with bit 1 and requests the first rebind.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
