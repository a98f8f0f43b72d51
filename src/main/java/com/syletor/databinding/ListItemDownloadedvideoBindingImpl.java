/*
 * Binds a downloaded-video row. On the initial pass it sets a light font on logo, a bold font on
 * name and a click listener on an inner layout. Clicks on that layout are forwarded with the row
 * view, index and item. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings acts only on the full-pass bit 0x8, so the three variables reach the UI only
 * through the click callback, which reads them when the click happens.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

public class ListItemDownloadedvideoBindingImpl extends ListItemDownloadedvideoBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 15 hold views that have ids but no bindings. Slots 0 to 3 are tagged bound
        // views, making 16 slots in all.
        sViewsWithIds.put(R.id.imgOuter, 4);
        sViewsWithIds.put(R.id.layoutcolor, 5);
        sViewsWithIds.put(R.id.titleOuter, 6);
        sViewsWithIds.put(R.id.deleteVideo, 7);
        sViewsWithIds.put(R.id.icons, 8);
        sViewsWithIds.put(R.id.lock, 9);
        sViewsWithIds.put(R.id.download, 10);
        sViewsWithIds.put(R.id.progressOuter, 11);
        sViewsWithIds.put(R.id.progressBar2, 12);
        sViewsWithIds.put(R.id.pause, 13);
        sViewsWithIds.put(R.id.stop, 14);
        sViewsWithIds.put(R.id.tvDownloadProgress, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ListItemDownloadedvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are reserved, so nothing is registered for property
        // notifications.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        // Slot 1 has no parent field, so the clickable inner layout is held here.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, so the first pass applies the fonts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, replacing the all-ones start value of the field
                // declared at the end of the class. Field initializers run before this body,
                // wherever they appear in the source.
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
        // An unknown id returns false. A null value for id 22 throws NullPointerException when
        // unboxed for setIndex.
        if (29 == variableId) {
            setItem((com.syletor.ui.app.model.OfflineData) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.LocalDownloadListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.app.model.OfflineData Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new item reaches only the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.LocalDownloadListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, there are no property notifications to turn into dirty
        // bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-pass bit is tested, so a pass triggered by setItem, setIndex or
        // setItemClickListener alone writes nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.logo, logo.getResources().getString(R.string.font_light));
            this.mboundView1.setOnClickListener(mCallback99);
            com.syletor.binding.DataBindingAdapter.setFont(this.name, name.getResources().getString(R.string.font_bold));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.syletor.ui.app.model.OfflineData item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.LocalDownloadListAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                // With no listener set, the click is dropped.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    // Fields are read when the click happens, so the latest set values are passed
                    // even before any rebind.
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
