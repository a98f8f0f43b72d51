/*
 * Fills the force-upgrade binding from four slots and keeps one dirty flag, guarded by
 * synchronizing on this. The public constructor has mapBindings walk the tree. The private one
 * casts the slots into the three superclass fields and the root LinearLayout, clears the root's
 * mapping tag, links the binding to the root and calls invalidateAll so a pass is scheduled. After
 * executeBindings runs, hasPendingBindings reports false until the next invalidateAll.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

public class ActivityForceUpgradeBindingImpl extends ActivityForceUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; the title, the message and the button slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUpgradeTitle, 1);
        sViewsWithIds.put(R.id.tvUpgradeMessage, 2);
        sViewsWithIds.put(R.id.btnUpgrade, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until invalidateAll narrows it to 0x1. Either way, hasPendingBindings sees a
     * non-zero value.
     */
    private long mDirtyFlags = -1L;

    public ActivityForceUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 2 the message and 1 the title, reversed to fit the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * There are no variables. Every id returns true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields, no id reaches a case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; this only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
