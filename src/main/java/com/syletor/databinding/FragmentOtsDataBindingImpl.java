/*
 * Binds that three-view layout, which has no variables. Construction takes the three views by
 * index from the inflated tree, clears their tags and marks everything dirty. The first
 * executeBindings pass therefore sets a font on the empty text and a horizontal divider on the
 * list. Later passes change nothing unless invalidateAll runs again.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class FragmentOtsDataBindingImpl extends FragmentOtsDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
   * executeBindings tests.
   */
  private long mDirtyFlags = -1L;
  public FragmentOtsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array; with no include or id tables, all three views are found
    // by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentOtsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clearing the tags used for mapping leaves them free for other use once the views are bound.
    this.coordinator.setTag(null);
    this.emptyTextView.setTag(null);
    this.recyclerData.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // No variable id is checked, so the result is true whatever is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so an invalidateAll during this pass sets
      // the bit again for a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.syletor.binding.DataBindingAdapter.setFont(this.emptyTextView, this.emptyTextView.getResources().getString(R.string.font_medium));
      com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_hor_line_dark));
    }
  }
}
