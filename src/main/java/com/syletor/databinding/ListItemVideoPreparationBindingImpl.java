/*
 * Binds one chapter row of the video preparation list: the chapter name goes into an unnamed text
 * view, and a tap on the card is passed to the listener with the chapter and its position. Of the
 * fifteen mapped views, only the name view and the card are written here. The rest are exposed
 * through the superclass fields. The setters mark dirty bits that executeBindings uses to redraw
 * the name. The tap handler reads the fields when the tap happens.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one chapter row of the video preparation list: the chapter name; a click on the row goes
 * to the item listener.
 */
public class ListItemVideoPreparationBindingImpl extends ListItemVideoPreparationBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 2 to 14, after the card (0) and the name
        // text (1).
        sViewsWithIds.put(R.id.titleOuter, 2);
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.layoutcolor, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.rlProgress, 7);
        sViewsWithIds.put(R.id.progressView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.progressText, 10);
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.tvVideo, 12);
        sViewsWithIds.put(R.id.tvConcept, 13);
        sViewsWithIds.put(R.id.tvTest, 14);
    }
    // views
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemVideoPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots (0 to 14) match the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. For example, the info layout comes third
        // but sits in slot 11, and the video text comes last from slot 12.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The name text has no public field, so it is kept from slot 1 here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the two views with expressions get their tags cleared. The id-mapped views are
        // untouched.
        this.dataOuter.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 causes both the name write and the card listener on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 29 takes a chapter item, 22 an index and 30 a listener. Others return false. A null
        // index throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.VideoPreparationItem) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PreparationVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.VideoPreparationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is what makes executeBindings rewrite the chapter name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index bit 0x2 redraws nothing. The click handler reads mIndex at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.PreparationVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // The listener bit 0x4 redraws nothing, for the same reason.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            // Copying and zeroing under one lock means a setter racing the pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.VideoPreparationItem item = mItem;
        // For example, flags 0x1 & 0x9 != 0 rewrites the name from the item. A null item writes
        // null text.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemDlbCName = null;
            if (item != null) {
                itemDlbCName = item.getDlbCName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbCName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The card gets its listener only with bit 0x8, so an item change alone leaves the
            // listener as it is.
            this.dataOuter.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.VideoPreparationItem item = mItem;
        int index = mIndex;
        com.syletor.ui.adapter.PreparationVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // A tap with no listener set does nothing.
        if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
