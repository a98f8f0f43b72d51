/*
 * Binds the plus detail screen, whose root LinearLayout includes the custom_toolbar layout as a
 * nested binding and holds the pager. The included toolbar binding is observed as local field 0.
 * When it reports a change for BR._all, onChangeMToolbar sets bit 0x1. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the toolbar, so both layouts stay in
 * step.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityPlusDetailBindingImpl extends ActivityPlusDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the bindings array size; the include is declared on slot 0, the root LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The included custom_toolbar becomes a CustomToolbarBinding in slot 1, and the pager
        // takes slot 2 from the id table.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar binding, so the base class keeps a single observer
        // slot for it.
        super(bindingComponent, root, 1
            , (com.syletor.databinding.CustomToolbarBinding) bindings[1]
            , (com.syletor.customviews.WiFiViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the toolbar's container, so rebind requests from the toolbar are
        // routed through this parent.
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the toolbar, so the next pass refreshes both.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding, even when this binding's
        // own flags are zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.CustomToolbarBinding MToolbar, int fieldId) {
        // Only a whole-binding change marks this layout dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the toolbar's pending bindings run, so one pass
        // of the parent also settles the include.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
