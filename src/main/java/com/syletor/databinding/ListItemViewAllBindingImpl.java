/*
 * Binds the view-all footer row: the root RelativeLayout becomes a click target that forwards to
 * HomePlusAdapter's listener as onFooterClick, and the label TextView gets a bold font. Bit 0x1 of
 * mDirtyFlags marks a new listener and 0x2 a full rebind. executeBindings acts only on 0x2,
 * because the listener is looked up when a click happens rather than during binding. The
 * constructor ends with invalidateAll so the first pass wires up the click and the font.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.generated.callback.OnClickListener;
import com.syletor.ui.adapter.HomePlusAdapter;

public class ListItemViewAllBindingImpl extends ListItemViewAllBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dataOuter has no binding expression, so it is found by id and placed in slot 2. Slot 0
        // is the root layout and slot 1 the bound label, which gives the 3 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.dataOuter, 2);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    // click callbacks
    private final android.view.View.OnClickListener mCallback11;

    public ListItemViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags drops the markers that mapBindings used to find the bound views.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // This full invalidate is the only shown path that sets bit 0x2, and without it the click
        // listener and font would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1, which executeBindings would ignore
                // anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemClickListener is accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.itemClickListener == variableId) {
            setItemClickListener((HomePlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable HomePlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x1 triggers a pass that changes nothing visible; the new listener is picked up
            // through the field on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter running at the same time
            // mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both actions are needed only once per row, so they run solely on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layout.setOnClickListener(mCallback11);
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_bold));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        HomePlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


        // The source id is not checked because mCallback11 is the only callback; with no listener
        // set, the click does nothing.
        if(itemClickListenerJavaLangObjectNull) {
                itemClickListener.onFooterClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
