/*
 * Wires one pendrive topic row: the constructor maps the card root and seven id-mapped views,
 * passes the views to the base class and builds one click wrapper. Setters for item, click
 * listener, position and colour store their value, set bits 0x1, 0x2, 0x4 and 0x8, and request a
 * rebind; invalidateAll sets 0x10. executeBindings acts only on 0x10, attaching the click wrapper
 * to the card. The views get no values here, and the click handler reads all four variables when
 * the card is tapped.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one topic row of a pendrive package; the adapter fills the views, and a click on the card
 * goes to the click listener with the row colour.
 */
public class PendriveTopicBindingImpl extends PendriveTopicBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the casts in the private constructor. For example,
        // R.id.testName goes to slot 3, and bindings[3] is the last argument, testName.
        sViewsWithIds.put(R.id.layoutcolor, 1);
        sViewsWithIds.put(R.id.colottxt, 2);
        sViewsWithIds.put(R.id.testName, 3);
        sViewsWithIds.put(R.id.testDate, 4);
        sViewsWithIds.put(R.id.conecpt, 5);
        sViewsWithIds.put(R.id.test, 6);
        sViewsWithIds.put(R.id.lockStstus, 7);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PendriveTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the card root in 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PendriveTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TopicItem) variable);
        }
        else if (57 == variableId) {
            setClick((com.syletor.ui.adapter.PendrivePkgAdapter.OnItemClickListener) variable);
        }
        else if (64 == variableId) {
            // setPosition1 and setColor take int, so a null value here fails on unboxing with
            // NullPointerException.
            setPosition1((Integer) variable);
        }
        else if (5 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.TopicItem Item) {
        this.mItem = Item;
        // Each setter marks its bit under the lock that executeBindings uses to read and reset the
        // flags, so a change made in between is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClick(com.syletor.ui.adapter.PendrivePkgAdapter.OnItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setPosition1(int Position1) {
        this.mPosition1 = Position1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full bind (0x10) attaches the listener. For example, setColor after the first
        // bind leaves flags at 0x8; 0x8 & 0x10 is 0, so the card keeps the wrapper it already has.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.TopicItem item = mItem;
        com.syletor.ui.adapter.PendrivePkgAdapter.OnItemClickListener click = mClick;
        int position1 = mPosition1;
        int color = mColor;
        // Values are read at click time, so the listener gets the latest position, item and colour
        // even if no rebind has run. With no listener set, the tap does nothing.
        if (click != null) click.onListItemClick(callbackArg_0, position1, item, color);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
