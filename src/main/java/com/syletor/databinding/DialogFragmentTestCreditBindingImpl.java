/*
 * Binds a layout with a progress bar, a noText text view and a list. Its only bound behaviour is a
 * click on an image view, which goes to the fragment's onClick. The constructor maps five slots,
 * clears the tags on the root and the image, creates the single listener and forces a first bind.
 * setFragment raises a dirty bit and schedules a rebind. executeBindings, however, attaches the
 * listener only on a full invalidation, because the fragment is looked up when a click happens.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class DialogFragmentTestCreditBindingImpl extends DialogFragmentTestCreditBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id fill slots 2 to 4; slot 0 is the root and slot 1 the clickable
        // image.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.noText, 3);
        sViewsWithIds.put(R.id.recylerView, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogFragmentTestCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTestCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and the handler does not read it.
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything and 0x1 marks the fragment.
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
        // Other ids return false, and a value of the wrong type for BR.fragment throws
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.dialogs.TestCreditDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.dialogs.TestCreditDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Worked case: the flags become 0x1, and 0x1 & 0x2 is 0 in executeBindings, so no view
            // changes on this rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first bind or a later invalidateAll attaches the listener, because the listener
        // object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not used because this layout has a single click source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click goes to the fragment that is set when it happens
        com.syletor.ui.fragments.dialogs.TestCreditDialogFragment fragment = mFragment;
        // A click before any fragment is set does nothing.
        if (fragment != null) {
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
