/*
 * Binds a report dialog layout with four RadioButtons, a RadioGroup, an EditText and title and
 * message texts. It wires only two click handlers, one on cancel and one on btnSubmit. Both
 * listeners report to _internalCallbackOnClick, which passes the clicked view to the current
 * fragment. setFragment raises a dirty bit, notifies observers and schedules a rebind.
 * executeBindings, however, attaches the listeners only on a full invalidation, because the
 * fragment is looked up at click time.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class DialogFragmentReportBindingImpl extends DialogFragmentReportBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry only ids, so mapBindings places them by id in slots 3 to 10. Slots 0
        // to 2 hold the root and the two clickable views.
        sViewsWithIds.put(R.id.popupTitle, 3);
        sViewsWithIds.put(R.id.popupMessage, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.btn1, 6);
        sViewsWithIds.put(R.id.btn2, 7);
        sViewsWithIds.put(R.id.btn3, 8);
        sViewsWithIds.put(R.id.btn4, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogFragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its base parameter expects; if a layout view at that
        // slot has another class, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            );
        // This clears the tags that mapBindings used to find these three views.
        this.btnSubmit.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 reach _internalCallbackOnClick, which does not read them.
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syletor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the fragment bit and 0x2 means everything.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // The value is cast, so the wrong type throws ClassCastException; ids other than
            // BR.fragment return false.
            setFragment((com.syletor.ui.fragments.dialogs.ReportDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.dialogs.ReportDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind updates no view. Clicks still
            // reach the new fragment because it is read when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFragment alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listeners
        // stay as set on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setOnClickListener(mCallback1);
            this.btnSubmit.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click goes to the fragment that is set when it happens
        com.syletor.ui.fragments.dialogs.ReportDialogFragment fragment = mFragment;
        // If no fragment is set, the click is ignored.
        if (fragment != null) {
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
