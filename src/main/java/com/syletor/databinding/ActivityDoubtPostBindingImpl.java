/*
 * Builds the ask-a-doubt binding from an inflated view tree. The static tables tell mapBindings
 * which of 7 slots each view fills, the private constructor casts the slots into fields, and
 * invalidateAll schedules a first pass. Change tracking shares one mDirtyFlags word, guarded by
 * synchronizing on this. onChangeToolbar sets a bit in it, and executeBindings clears the word and
 * then runs the toolbar's own pending bindings. The activity variable is stored, but no binding
 * step reads it.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityDoubtPostBindingImpl extends ActivityDoubtPostBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes tool_bar_back, and that layout's binding is placed in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {2},
            new int[] {R.layout.tool_bar_back});
        // Views found by id go to slots 3 to 6. Slot 0 is the root ConstraintLayout and slot 1 is
        // the LinearLayout that holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtComment, 3);
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.doubtPostImg, 5);
        sViewsWithIds.put(R.id.doubtAsk, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public ActivityDoubtPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single included toolbar binding, which onFieldChange
        // knows as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Nulls the view tag that mapBindings used to find this view.
        this.topLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the toolbar's bit 0x1, so a full refresh and a toolbar
                // change can be told apart. The toolbar is invalidated too, because
                // executeBindings only runs what the toolbar itself has pending.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.DoubtPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.DoubtPostActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syletor.databinding.ToolBarBackBinding Toolbar, int fieldId) {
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
            // Flags are cleared before the toolbar pass, so a change reported during that pass
            // leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
