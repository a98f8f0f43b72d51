/*
 * Binds the web view layout, which has no variables or expressions. mapBindings fills four slots;
 * slots 1 to 3 go to the base class fields, and slot 0, the NestedScrollView root, is kept here.
 * Because nothing is bound, executeBindings only clears mDirtyFlags, so invalidateAll and
 * hasPendingBindings only track whether that empty pass has run.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class LayoutWebviewBindingImpl extends LayoutWebviewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout_outer, 1);
        sViewsWithIds.put(R.id.promotion_image, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3, and the three ids registered above take 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, even though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole bind; it is what lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
