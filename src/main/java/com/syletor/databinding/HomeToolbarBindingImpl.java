/*
 * Binds the home toolbar layout by mapping six child ids to slots 1 to 6, taking the root Toolbar
 * as slot 0 and handing all of them to the base class. There are no variables or observed fields.
 * After construction, the only state is dirty bit 0x1, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class HomeToolbarBindingImpl extends HomeToolbarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order. For example, R.id.date maps to 4, so the first
        // constructor argument below is bindings[4]. The count of 7 given to mapBindings covers
        // slots 0 to 6.
        sViewsWithIds.put(R.id.tabname, 1);
        sViewsWithIds.put(R.id.selectGroup, 2);
        sViewsWithIds.put(R.id.homeStory, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.homeIcon, 6);
    }

    public HomeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base parameter order (date, homeIcon, homeStory, search, selectGroup,
        // tabname, toolbar), hence the indices 4, 6, 3, 5, 2, 1, 0. Swapping two image views would
        // still compile and cast without error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Only the root is located by tag, so only its tag is cleared.
        this.toolbar.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value, returning true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
