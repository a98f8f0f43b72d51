/*
 * Wraps the test instructions layout. The constructor maps the inflated view tree into a
 * seven-slot array using the two static tables, passes the typed views to the parent and links the
 * included instruction header as a child binding. invalidateAll and header changes set bits in
 * mDirtyFlags, hasPendingBindings reads those bits along with the header's own state, and
 * executeBindings clears them and rebinds only the header, since this layout binds no expressions
 * of its own.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityTestInstructionsBindingImpl extends ActivityTestInstructionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the LinearLayout holding the include, 2 the header's
        // binding, and 3 to 6 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_instruction_header"},
            new int[] {2},
            new int[] {R.layout.item_instruction_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.multiicon, 4);
        sViewsWithIds.put(R.id.webInstructions, 5);
        sViewsWithIds.put(R.id.cbTerms, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public ActivityTestInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of the given length at the indices the tables name, so the
        // count must stay above the largest index read, here 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.databinding.ItemInstructionHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.cordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the header's parent, so a rebind the header requests is passed up
        // here.
        setContainedBinding(this.instructionHeader);
        setRootTag(root);
        // Field initializers have already set all ones; this replaces that with 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so after construction hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        instructionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (instructionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.activity is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.TestInstructionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.TestInstructionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionHeader((com.syletor.databinding.ItemInstructionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstructionHeader(com.syletor.databinding.ItemInstructionHeaderBinding InstructionHeader, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets bit 0x1; any other field id
        // returns false and leaves the flags as they were.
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
        executeBindingsOn(instructionHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
