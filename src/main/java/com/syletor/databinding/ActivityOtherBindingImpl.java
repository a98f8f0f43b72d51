/*
 * Wires the views of this layout and keeps its two included bindings, a header and a transparent
 * toolbar, in step with it; the layout has no bound expressions of its own. The public constructor
 * maps a 5-slot array from the root. The private constructor casts the slots into the base fields,
 * registers both includes as children and calls invalidateAll. Changes in either child arrive
 * through onFieldChange as separate dirty bits, and each executeBindings pass clears the flags and
 * rebinds both children, header first.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

@SuppressWarnings("unchecked")
public class ActivityOtherBindingImpl extends ActivityOtherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the CollapsingToolbarLayout at slot 1: the header binding goes
        // to slot 2 and the toolbar binding to slot 3, matching the order the names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {2, 3},
            new int[] {com.syletor.R.layout.item_preparation_header, com.syletor.R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, one per included binding: local field 0 is the header and 1 is the
        // toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.databinding.ItemPreparationHeaderBinding) bindings[2]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Makes each included binding a child of this one, so both are rebound as part of this
        // binding's passes.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, above the child bits 0x1 (header) and 0x2
                // (toolbar), so a full refresh is told apart from a change in one include.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so the next pass rebinds all of their expressions.
        layoutHeader.invalidateAll();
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
        // Checked header first, then toolbar; the first one with pending work ends the check with
        // true.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.OtherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.OtherActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header and sets bit 0x1; local field 1 is the toolbar and
                // sets bit 0x2. Any other id returns false and causes no rebind.
                return onChangeLayoutHeader((com.syletor.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syletor.databinding.ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-child change, fieldId 0, counts; it returns true so the base class requests
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Header before toolbar; each does work only if its own flags are set.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
