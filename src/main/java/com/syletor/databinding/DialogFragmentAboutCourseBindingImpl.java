/*
 * Binds a layout that nests a LayoutWebviewBinding and holds a cancel image, and it has no
 * variables of its own. The constructor maps the views, registers the nested binding as observed
 * local field 0 and starts a first bind. invalidateAll, hasPendingBindings and executeBindings
 * each handle their own flags and then pass the call on to the nested binding. Invalidating,
 * checking or running this binding therefore covers the included layout too.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class DialogFragmentAboutCourseBindingImpl extends DialogFragmentAboutCourseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside root view 0, and its binding lands in slot 1 of the mapped
        // array.
        sIncludes.setIncludes(0, new String[] {"layout_webview"},
            new int[] {1},
            new int[] {R.layout.layout_webview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The cancel view has only an id, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.cancel, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentAboutCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAboutCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the nested binding, which setContainedBinding watches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.syletor.databinding.LayoutWebviewBinding) bindings[1]
            );
        // This links the nested binding so that its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.layoutWebview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything, and 0x1 marks a change reported by the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also redraws the included
        // layout.
        layoutWebview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (layoutWebview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id returns false.
                return onChangeLayoutWebview((com.syletor.databinding.LayoutWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWebview(com.syletor.databinding.LayoutWebviewBinding LayoutWebview, int fieldId) {
        // Only a change to everything (BR._all) marks this binding dirty; any other field id
        // returns false and leaves the flags as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested binding is handed to executeBindingsOn on every pass, whatever the flags
        // hold.
        executeBindingsOn(layoutWebview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
