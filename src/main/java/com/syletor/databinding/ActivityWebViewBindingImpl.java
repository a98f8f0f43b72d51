/*
 * Builds the web page binding. It maps the layout into three slots, passes the toolbar binding and
 * the web view to the parent and links the toolbar as its only child. Bit 0x1 records a toolbar
 * change and 0x2 full invalidation; executeBindings clears both and rebinds only the toolbar, as
 * the layout has no variables.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout holding the toolbar include, whose binding lands in slot
        // 2; slot 1 is the web view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {2},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.syletor.databinding.ToolBarBackBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests reach here.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the toolbar gets its own invalidateAll on the
                // next line.
                mDirtyFlags = 0x2L;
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
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on the toolbar marks 0x1 and returns true, whatever fieldId it carries,
        // unlike the handlers above that check for BR._all.
        if (localFieldId == 0) {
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
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
