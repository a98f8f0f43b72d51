/*
 * Binds one video row: the item's title goes into name, logo and name get their fonts, and a tap
 * anywhere on the dataOuter card is passed to the VideoAdapter listener with the index and the
 * item. Setters mark bits in mDirtyFlags (0x1 item, 0x2 index, 0x4 listener, 0x8 full refresh) and
 * request a rebind. executeBindings copies and clears the bits, then touches only the views those
 * bits cover. The item is observed as local field 0, so a whole-object change also marks it dirty.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

public class ListItemVideoBindingImpl extends ListItemVideoBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views are found by id and placed at indices 3 to 14; indices 0 to 2 (dataOuter,
        // logo, name) come from the layout's binding markers, which makes 15 slots.
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.layoutcolor, 4);
        sViewsWithIds.put(R.id.titleOuter, 5);
        sViewsWithIds.put(R.id.playText, 6);
        sViewsWithIds.put(R.id.icons, 7);
        sViewsWithIds.put(R.id.lock, 8);
        sViewsWithIds.put(R.id.download, 9);
        sViewsWithIds.put(R.id.progressOuter, 10);
        sViewsWithIds.put(R.id.progressBar2, 11);
        sViewsWithIds.put(R.id.pause, 12);
        sViewsWithIds.put(R.id.stop, 13);
        sViewsWithIds.put(R.id.tvDownloadProgress, 14);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public ListItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, matching the highest index 14 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mDirtyFlags = -1L;
        // Only these three views carry binding markers, so they are the only ones whose tags are
        // cleared.
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 rather than adding to them; the 0x9 checks in
                // executeBindings still rebind the title.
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
        if (29 == variableId) {
            setItem((com.syletor.ui.model.VideoItem) variable);
        }
        else if (22 == variableId) {
            // Unboxing the Integer for setIndex(int) throws NullPointerException if the variable
            // is null.
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.VideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.VideoItem Item) {
        // Observes the new item as local field 0, so whole-object change notifications come back
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // executeBindings tests neither 0x2 nor 0x4; index and listener matter only in
        // _internalCallbackOnClick.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.VideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.VideoItem Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other property ids return false, so a
        // single-property change does not rebind the title.
        switch (fieldId) {
            // the whole item changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.VideoItem item = mItem;
        java.lang.String itemDlbVTitleH = null;

        // 0x9 covers the item bit and the full-refresh bit. After only setItemClickListener the
        // flags are 0x4, and 0x4 & 0x9 is zero, so no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the title null, and setText receives that null.
                if (item != null) {
                    // read item.getDlbVTitleH()
                    itemDlbVTitleH = item.getDlbVTitleH();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener and both fonts are applied only on a full refresh, because none
            // of them depend on the variables.
            this.dataOuter.setOnClickListener(mCallback12);
            com.syletor.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbVTitleH);
        }
    }
    /**
     * Reads item, index and listener into locals once, so the callback sees one consistent set. It
     * calls onItemClick with the tapped view only when a listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.VideoItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.VideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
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
