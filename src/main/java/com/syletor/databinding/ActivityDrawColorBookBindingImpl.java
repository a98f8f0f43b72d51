/*
 * Builds the drawing-screen binding from six slots: the root LinearLayout at 0, the four id-tagged
 * views at 1 to 4, and the colour palette include at 5. The palette is the only local field, and
 * invalidateAll, hasPendingBindings and executeBindings each pass along to it. mDirtyFlags,
 * guarded by this, records a palette change in bit 0x1 and a full refresh in bit 0x2.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ActivityDrawColorBookBindingImpl extends ActivityDrawColorBookBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Parent slot 0 means the palette is included directly under the root view.
        sIncludes.setIncludes(0, 
            new String[] {"color_palette_view"},
            new int[] {5},
            new int[] {R.layout.color_palette_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.drawView, 4);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityDrawColorBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDrawColorBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: clear is slot 2, drawView 4,
        // ivBack 1, palette 5 and submit 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.syletor.databinding.ColorPaletteViewBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.palette);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        palette.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (palette.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id from the palette marks it dirty here, not only BR._all.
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
        executeBindingsOn(palette);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
