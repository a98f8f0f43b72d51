/*
 * Binds a shimmer placeholder list item. mapBindings collects six views from the inflated root.
 * The constructor passes five of them to the base binding and keeps the remaining text view as
 * mboundView1. No variables or observable fields feed this layout, so the only pending work is the
 * single bit that invalidateAll sets. Each pass of executeBindings that sees that bit gives
 * mboundView1 the bold font and tvMockTest the medium font, looking both names up in string
 * resources.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.binding.DataBindingAdapter;
import com.syletor.R;

public class ListItemShimmerTwoBindingImpl extends ListItemShimmerTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the bindings array are filled from these view ids. Slots 0 to 2 are
        // found through the binding tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.titleOuter, 4);
        sViewsWithIds.put(R.id.info, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemShimmerTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for the root card plus five child views. Every
        // index the private constructor casts must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemShimmerTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are found.
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMockTest.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so the fonts are applied right after inflation.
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
        // Both arguments are ignored, and every id is reported as accepted, because this binding
        // holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered (the local field count is 0), so no field change can
        // schedule a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidation that arrives while
            // views are being updated then stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.tvMockTest, this.tvMockTest.getResources().getString(R.string.font_medium));
        }
    }
    /**
     * invalidateAll in the constructor overwrites this all-ones start, leaving only 0x1 pending
     * after construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
