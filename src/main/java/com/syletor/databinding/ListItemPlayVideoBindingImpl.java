/*
 * Binds one video list row. The setters store the VideoItem, index and click listener and mark
 * bits in mDirtyFlags. executeBindings copies the item's dlbVTitleH into name. On a full
 * invalidate it also sets fonts on logo and name and attaches the click callback to dataOuter.
 * setItem also registers the item for change notifications, so a whole-object change marks the
 * title stale and schedules another pass. A click reads the current fields and calls the adapter
 * listener's onItemClick.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemPlayVideoBindingImpl extends ListItemPlayVideoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four ID-only views take slots 3 to 6 of the seven-slot array. Slots 0 to 2 hold
        // dataOuter, logo and name, the views that carry bindings.
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.layoutcolor, 4);
        sViewsWithIds.put(R.id.title_outer, 5);
        sViewsWithIds.put(R.id.playText, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    public ListItemPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: three bound views and four found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot that setItem registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags on the three bound views. setRootTag then links this binding to root.
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback47, since the first pass attaches it to dataOuter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 covers every step, because it passes both the 0x8 and the 0x9
                // tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown IDs return false. A null index throws NullPointerException on unboxing, and a
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.VideoItem) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PlayVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.VideoItem Item) {
        // Moves observation slot 0 to the new item before storing it, so the old item's
        // notifications no longer reach this row. A null item leaves the slot unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        // Index and listener changes update no view, because the click callback reads them at
        // click time. They still request a pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.PlayVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setItem. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.VideoItem Item, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which leads to a
        // rebind. A notification naming a single property returns false and leaves the title as it
        // is.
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.VideoItem item = mItem;
        java.lang.String itemDlbVTitleH = null;
        // Mask 0x9 joins item (0x1) and full invalidate (0x8). After onChangeItem the flags are
        // 0x1. Then 0x1 & 0x9 refreshes the title, while 0x1 & 0x8 is 0, so the fonts and the
        // listener are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item keeps itemDlbVTitleH null, and that null still reaches setText.
                if (item != null) {
                    // read item.dlbVTitleH
                    itemDlbVTitleH = item.getDlbVTitleH();
                }
        }
        // The fonts and the click hook run on a full invalidate only, before the title is written.
        if ((dirtyFlags & 0x8L) != 0) {
            // font names come from string resources

            this.dataOuter.setOnClickListener(mCallback47);
            com.syletor.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbVTitleH);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.VideoItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.PlayVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // The values are read when the click happens, not when the row was bound. A null listener
        // swallows the click, and a null item is forwarded as is.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            // sourceId is not checked; mCallback47, with ID 1, is the only callback.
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
