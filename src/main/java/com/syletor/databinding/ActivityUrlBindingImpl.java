/*
 * Binds the URL layout, made of a root layout, an included toolbar and a web view. The constructor
 * maps three slots, links the toolbar binding and calls invalidateAll, which sets bit 0x4,
 * invalidates the toolbar and requests a rebind. Toolbar changes set bit 0x1, yet executeBindings
 * reads no bit: it clears the flags and runs the toolbar's pending bindings.
 */
package com.syletor.databinding;

import android.view.View;
import com.syletor.R;

public class ActivityUrlBindingImpl extends ActivityUrlBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the toolbar include placed inside the root, and 2 is
        // the web view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.syletor.databinding.ToolBarBackBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the toolbar binding so its rebind requests go through this parent.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Reports the toolbar's pending work even when this object's flags are zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "activity" variable
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.URLActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.URLActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only local field, the toolbar; other ids fall through to false.
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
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
            // Cleared without testing, so every flag, including 0x4 from invalidateAll, leads only
            // to the toolbar pass below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
}
