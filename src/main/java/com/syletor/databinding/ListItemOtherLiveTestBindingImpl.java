/*
 * Binds one other-live-test row: mboundView1 shows the item's dlb_te_name, time shows its group
 * name, three text views get fonts, and a tap on dataOuter calls the listener's onItemClick with
 * the current index and item. Each setter records a dirty bit (0x1 item, 0x2 index, 0x4 listener)
 * and requests a rebind. executeBindings clears the bits and reacts only to the item bit and the
 * full-refresh bit 0x8. The index and the listener are read at click time rather than bound to
 * views.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemOtherLiveTestBindingImpl extends ListItemOtherLiveTestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings locates all four views through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOtherLiveTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOtherLiveTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btn.setTag(null);
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x8 and 0x9), so this one
                // bit rebinds every view.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; id 22 is unboxed for setIndex, so a null value throws
        // NullPointerException.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.CurrentLiveItem) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.OtherLiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.CurrentLiveItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which no branch of executeBindings tests, so the rebind it requests changes
     * no view; the new index takes effect at the next click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.OtherLiveTestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a setter called during binding queue a
        // fresh pass rather than lose its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupName = null;
        com.syletor.ui.model.CurrentLiveItem item = mItem;
        java.lang.String itemDlbTeName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves both strings null, which clears the name and group text.
                if (item != null) {
                    // read item.dlb_te_name
                    itemDlbTeName = item.getDlbTeName();
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
        }
        // Fonts and the click listener depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.btn, this.btn.getResources().getString(R.string.font_medium));
            this.dataOuter.setOnClickListener(mCallback67);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.time, this.time.getResources().getString(R.string.font_medium));
        }
        // An item change or a refresh rewrites both texts; index and listener changes never reach
        // this branch.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemGroupName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.CurrentLiveItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.OtherLiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;


        // With no listener set the tap is dropped; otherwise the listener gets the clicked view,
        // the index as last set and the item, which may be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {





            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this never asks for
        // a rebind.
        return false;
    }
}
