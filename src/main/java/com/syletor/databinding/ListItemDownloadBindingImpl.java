/*
 * Binds one row of a download list: the video item's selection state, title, play state and
 * duration, plus a one-based position, go into the row's views, and clicks on three row areas go
 * to an adapter listener. Each setter sets a bit in a shared dirty mask and asks for a rebind.
 * executeBindings then copies and clears that mask under the object lock and rewrites only the
 * views whose bits are set. The item is also observed, so its property notifications feed the same
 * mask through onFieldChange.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

/**
 * Implementing Listener lets each numbered OnClickListener wrapper call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ListItemDownloadBindingImpl extends ListItemDownloadBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get fixed slots 7 to 10 in the bindings array.
     * Slots 0 to 6 are bound views found by their layout tags, making 11 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rll, 7);
        sViewsWithIds.put(R.id.iconImg, 8);
        sViewsWithIds.put(R.id.icons, 9);
        sViewsWithIds.put(R.id.lockStatus, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * Collects the root's views into an 11-slot array and hands it to the private constructor.
     */
    public ListItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the item registered in setItem.
        // If a slot index points at a view of another type, the cast throws ClassCastException
        // when the row is inflated.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The tags mapBindings used to find bound views are cleared once those views are captured.
        this.cbDelete.setTag(null);
        this.count.setTag(null);
        this.dataOuter.setTag(null);
        this.duration.setTag(null);
        // Slot 4 has no field in the parent, so this class keeps it privately; it shows the item
        // title.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.roundColorLayout.setTag(null);
        this.roundColorLayout1.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback102 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.syletor.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on. Id
        // 1 is wired to dataOuter, and ids 2 and 3 to the two round color layouts.
        mCallback101 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit, so the first executeBindings applies fonts, listeners and
        // every item-derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones start value. Every variable-driven mask
                // tested in executeBindings includes 0x80, so this single bit forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the initial 0x80, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.VideoItem) variable);
        }
        else if (44 == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsMainList((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            // A null value for id 22 throws NullPointerException when the Integer is unboxed for
            // setIndex.
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.MyDownloadsAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.VideoItem Item) {
        // Registers the item as observable local field 0 in place of the previous item, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item mask (0xe1, 0xa1, 0xc1, 0x81), so a new item refreshes
            // the checkbox, title and duration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setShowCheckBox(@Nullable java.lang.Boolean showCheckBox) {
        this.mShowCheckBox = showCheckBox;
    }
    /**
     * No view depends on bit 0x4; this value reaches the listener only when a click is forwarded.
     */
    public void setIsMainList(@Nullable java.lang.Boolean isMainList) {
        this.mIsMainList = isMainList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x8 drives only the count text, through mask 0x88. Click callbacks also read mIndex
        // directly.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.MyDownloadsAdapter.OnItemClickListener ItemClickListener) {
        // No view depends on bit 0x10; the listener is read when a click happens.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.VideoItem Item, int fieldId) {
        // Field id 0 means all properties changed, so it sets the whole-item bit. Id 38 sets 0x20,
        // which re-reads play state and duration. Id 42 sets 0x40, which re-reads only the
        // selection. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other item property ids touch no view here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means bits set by other threads during
            // this pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syletor.ui.model.VideoItem item = mItem;
        int index = mIndex;

        boolean itemIsPlaying = false;
        java.lang.String itemDuration = null;
        java.lang.String countJavaLangStringInt = null;
        java.lang.String itemDlbVTitleE = null;
        int javaLangStringItemDurationItemIsPlayingViewColorStatusDullOverlayColorTransparentJavaLangStringDurationColorCompatGetColorCountRoot = 0;
        boolean itemDurationJavaLangObjectDurationTextUtilsIsEmptyItemDurationBoolean = false;
        boolean itemIsSelected = false;
        boolean itemIsPlayingBoolean0 = false;
        java.lang.String itemDurationItemIsPlayingGetStringDurationRStringNowPlayingItemDuration = null;
        boolean itemDurationIndicator = false;
        int durationvisibilityItemIsPlayingViewVISIBLEViewGONE = 0;

        // The outer gate 0xe1 covers three item masks. 0xa1 (item, 0x20, full) drives the duration
        // view, 0xc1 (item, 0x40, full) drives the checkbox, and 0x81 (item, full) drives the
        // title.
        if ((dirtyFlags & 0xe1L) != 0) {


            if((dirtyFlags & 0xa1L) != 0) {

                    // With a null item every read keeps its default: not playing, null duration,
                    // unselected and null title. A null duration counts as empty, so the duration
                    // view ends up hidden.
                    if(item != null) {
                        // read item.isPlaying()
                        itemIsPlaying = item.isPlaying();
                        // read item.duration
                        itemDuration = item.getDuration();
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(itemIsPlaying) {
                                // These high bits live only in the local copy and record which
                                // branch was taken. Of them, only 0x2000 is tested below.
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read item.isPlaying() ? playing color : idle color
                    javaLangStringItemDurationItemIsPlayingViewColorStatusDullOverlayColorTransparentJavaLangStringDurationColorCompatGetColorCountRoot = ((itemIsPlaying) ? (getColorFromResource(duration, R.color.colorPrimary)) : (getColorFromResource(duration, R.color.gray_hint)));
                    // read TextUtils.isEmpty(item.duration)
                    itemDurationJavaLangObjectDurationTextUtilsIsEmptyItemDurationBoolean = android.text.TextUtils.isEmpty(itemDuration);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(itemDurationJavaLangObjectDurationTextUtilsIsEmptyItemDurationBoolean) {
                                // 0x2000 marks an empty or null duration and gates the not-playing
                                // computation below.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            if((dirtyFlags & 0xc1L) != 0) {

                    if(item != null) {
                        // read item.isSelected()
                        itemIsSelected = item.isSelected();
                    }
            }
            if((dirtyFlags & 0x81L) != 0) {

                    if(item != null) {
                        // read item.dlbVTitleE
                        itemDlbVTitleE = item.getDlbVTitleE();
                    }
            }
        }
        // Example: index 0 gives the count text "1", and index 9 gives "10".
        if ((dirtyFlags & 0x88L) != 0) {

                // read Index + 1
                int countInt1 = index + 1;
                // read "" + (Index + 1)
                countJavaLangStringInt = "" + countInt1;
        }
        // With a non-empty duration this block is skipped and the value stays false. The ternary
        // below reads it only in the empty-duration case.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !item.isPlaying()
                itemIsPlayingBoolean0 = !itemIsPlaying;
        }
        // Example: playing with "03:20" shows the now_playing string in colorPrimary. Not playing
        // with "03:20" shows "03:20" in gray_hint. Not playing with an empty duration hides the
        // view. Playing with an empty duration still shows now_playing.
        if((dirtyFlags & 0xa1L) != 0) {

                // read item.isPlaying() ? playing label : item.duration
                itemDurationItemIsPlayingGetStringDurationRStringNowPlayingItemDuration = ((itemIsPlaying) ? (duration.getResources().getString(R.string.now_playing)) : (itemDuration));

                // hidden only when the duration is empty and the item is not playing
                itemDurationIndicator = ((itemDurationJavaLangObjectDurationTextUtilsIsEmptyItemDurationBoolean) ? (itemIsPlayingBoolean0) : (false));
                if(itemDurationIndicator) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // GONE removes the view from layout, so neighbouring views take its space instead
                // of leaving a gap.
                durationvisibilityItemIsPlayingViewVISIBLEViewGONE = ((itemDurationIndicator) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            // Resets the checkbox to the item's selection, overriding any toggle made since the
            // last pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDelete, itemIsSelected);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countJavaLangStringInt);
        }
        // Fonts and click listeners depend on no variable, so only the 0x80 pass applies them,
        // either at construction or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.count, count.getResources().getString(R.string.font_medium));
            this.dataOuter.setOnClickListener(mCallback101);
            com.syletor.binding.DataBindingAdapter.setFont(this.duration, duration.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(R.string.font_medium));
            this.roundColorLayout.setOnClickListener(mCallback102);
            this.roundColorLayout1.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Text, color and visibility are written together from the same 0xa1 values, so they
            // cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, itemDurationItemIsPlayingGetStringDurationRStringNowPlayingItemDuration);
            this.duration.setTextColor(javaLangStringItemDurationItemIsPlayingViewColorStatusDullOverlayColorTransparentJavaLangStringDurationColorCompatGetColorCountRoot);
            this.duration.setVisibility(durationvisibilityItemIsPlayingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDlbVTitleE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three sources run the same logic. The clicked view passed as callbackArg_0 is what
        // lets the listener tell dataOuter (1) from the two color layouts (2 and 3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.VideoItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // isMainList
                java.lang.Boolean isMainList = mIsMainList;


                // With no listener set, the click is dropped.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // Fields are read when the click happens, so values set after the last rebind
                    // are already passed on.
                    itemClickListener.onItemClick(callbackArg_0, index, item, isMainList);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.VideoItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // isMainList
                java.lang.Boolean isMainList = mIsMainList;


                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // Same call as source 1; only the clicked view differs.
                    itemClickListener.onItemClick(callbackArg_0, index, item, isMainList);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.VideoItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // isMainList
                java.lang.Boolean isMainList = mIsMainList;


                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // Same call as source 1; only the clicked view differs.
                    itemClickListener.onItemClick(callbackArg_0, index, item, isMainList);
                }
                break;
            }
        }
    }
}
