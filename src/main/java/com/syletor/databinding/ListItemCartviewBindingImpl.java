/*
 * Binds the cart row layout. The constructor collects the row's ten views into numbered slots,
 * stores them, and queues a first binding pass. executeBindings later sets a medium or bold font
 * on six text views through DataBindingAdapter.setFont, but only when the full-rebind bit is set.
 * The calls share state through mDirtyFlags, which is read and written under the object's lock.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

public class ListItemCartviewBindingImpl extends ListItemCartviewBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the ids of the three views that have no binding expression to slots 7, 8 and 9 of the
    // array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.price_layout, 7);
    sViewsWithIds.put(R.id.cb_layout, 8);
    sViewsWithIds.put(R.id.cb_pendrive, 9);
  }

  /**
   * Slot 6 text view. It gets a font but has no public field.
   */
  @NonNull
  private final TextView mboundView6;

  /**
   * The value -1 sets every bit. The constructor's invalidateAll call replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListItemCartviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the slot count, indices 0 to 9, which matches the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemCartviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 card root, 1 title, 2 membership, 3 price, 4 offerprice, 5 note, 6 the
    // private text view, and 7 to 9 the views found by id.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[8], (android.widget.CheckBox) bindings[9], (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[1]);
    // Clears the tags that mapBindings read to place each bound view in its slot.
    this.dataOuter.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.membership.setTag(null);
    this.note.setTag(null);
    this.offerprice.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the fonts are applied even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the only bit that executeBindings checks.
            mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for a later pass instead of binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 22 is the index variable. A null value throws NullPointerException when unboxed, a
    // non-Integer throws ClassCastException, and any other id returns false.
    if (22 == variableId) {
      setIndex((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIndex(int Index) {
    // Sets no dirty bit and requests no rebind, so the views do not change.
    this.mIndex = Index;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A flag set by a call after the snapshot then stays for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
          com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, mboundView6.getResources().getString(R.string.font_medium));
          com.syletor.binding.DataBindingAdapter.setFont(this.membership, membership.getResources().getString(R.string.font_medium));
          com.syletor.binding.DataBindingAdapter.setFont(this.note, note.getResources().getString(R.string.font_medium));
          // Both price views use the bold font, and the other text views use the medium one.
          com.syletor.binding.DataBindingAdapter.setFont(this.offerprice, offerprice.getResources().getString(R.string.font_bold));
          com.syletor.binding.DataBindingAdapter.setFont(this.price, price.getResources().getString(R.string.font_bold));
          com.syletor.binding.DataBindingAdapter.setFont(this.title, title.getResources().getString(R.string.font_medium));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (the field count passed up is 0), so a field change never
    // triggers a rebind.
    return false;
  }
}
