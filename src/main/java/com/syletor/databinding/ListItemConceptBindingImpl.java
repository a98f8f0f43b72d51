/*
 * Binds a concept row: one TextView shows dlbCcTitleH, or dlbCcTitleE when that is null or empty.
 * Fonts and the card click listener are set once, and taps on the card go to a
 * ConceptAdapter.OnItemClickListener. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them and refreshes only what they cover. The item is never
 * observed, so its later property changes appear only after setItem is called again.
 */
package com.syletor.databinding;

import android.view.View;
import com.syletor.R;

public class ListItemConceptBindingImpl extends ListItemConceptBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are views located by id that carry no expressions; this class never writes
        // to them.
        sViewsWithIds.put(com.syletor.R.id.imgOuter, 3);
        sViewsWithIds.put(com.syletor.R.id.layoutcolor, 4);
        sViewsWithIds.put(com.syletor.R.id.titleOuter, 5);
        sViewsWithIds.put(com.syletor.R.id.icons, 6);
        sViewsWithIds.put(com.syletor.R.id.lock, 7);
    }
    // views
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    // fields
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7; slot 0 is the CardView root and slot 1 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (com.syletor.customviews.RoundedCornerLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
        );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit 0x8 set, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Ids 29, 22 and 30 map to item, index and listener; an unknown id returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.ConceptItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.ConceptAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.ConceptItem Item) {
        // Unlike an observed binding, no updateRegistration is done here; only bit 0x1 is set.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 draw nothing; index and listener are read only on click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.ConceptAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbCcTitleH = null;
        boolean TextUtilsIsEmptyItemDlbCcTitleH = false;
        java.lang.String itemDlbCcTitleE = null;
        java.lang.String conceptInformationTextUtilsIsEmptyItemDlbCcTitleHItemDlbCcTitleHItemDlbCcTitleE = null;
        com.syletor.ui.model.ConceptItem Item = mItem;

        // Mask 0x9 is item set (0x1) or full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (Item != null) {
                    // read item.dlbCcTitleH
                    itemDlbCcTitleH = Item.getDlbCcTitleH();
                }


                // read TextUtils.isEmpty(item.dlbCcTitleH)
                TextUtilsIsEmptyItemDlbCcTitleH = android.text.TextUtils.isEmpty(itemDlbCcTitleH);
            // Bits 0x10 and 0x20 are added only to the local copy and record which title getter
            // the later steps need; they never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(TextUtilsIsEmptyItemDlbCcTitleH) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
                if (Item != null) {
                    // read item.dlbCcTitleE
                    itemDlbCcTitleE = Item.getDlbCcTitleE();
                }
        }

        // Example: dlbCcTitleH null and dlbCcTitleE "Kinetics" shows "Kinetics". A non-empty
        // dlbCcTitleH shows itself, and dlbCcTitleE stays null and unused.
        if ((dirtyFlags & 0x9L) != 0) {


            // read TextUtils.isEmpty(item.dlbCcTitleH) ? item.dlbCcTitleE : item.dlbCcTitleH
            conceptInformationTextUtilsIsEmptyItemDlbCcTitleHItemDlbCcTitleHItemDlbCcTitleE = ((TextUtilsIsEmptyItemDlbCcTitleH) ? (itemDlbCcTitleE) : (itemDlbCcTitleH));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Taps anywhere on the card go to the single callback, id 1.
            this.dataOuter.setOnClickListener(mCallback77);
            com.syletor.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves both titles null, so the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, conceptInformationTextUtilsIsEmptyItemDlbCcTitleHItemDlbCcTitleHItemDlbCcTitleE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.ConceptItem Item = mItem;
        // index
        int Index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.ConceptAdapter.OnItemClickListener itemClickListener = mItemClickListener;


        // Fields are copied into locals before the check, so the call uses the same listener that
        // was tested. A missing listener makes the tap a no-op.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


        if (itemClickListenerJavaLangObjectNull) {


            // The listener gets the tapped card, the last index set (0 if never set) and the item,
            // which may be null.
            itemClickListener.onItemClick(callbackArg_0, Index, Item);
        }
    }
}
