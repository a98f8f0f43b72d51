/*
 * Binds one video filter row. The category name fills a text view whose size depends on whether
 * the row is first, and a click on the inner layout passes the item and index to the filter
 * callback. Setters set bits in mDirtyFlags (0x1 item, 0x2 index, 0x4 listener, 0x8 full rebind)
 * and request a rebind, and executeBindings consumes those bits to update only the affected views.
 * setItem also registers the category as observed field 0, so a whole-object change notice from it
 * refreshes the name.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

public class ListItemPlusVideoBindingImpl extends ListItemPlusVideoBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The logo is located by its resource id rather than through the tagged layout, and it
        // lands in slot 3 of the bindings array; that is why its tag is not cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ListItemPlusVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the card root, 1 the clickable layout, 2 the name text and 3
        // the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPlusVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the item, which is observed through slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // A full rebind (0x8) is queued so that the click listener and font are set on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than ORing them; 0x8 alone is enough
                // because every section of executeBindings tests a mask that includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 29, 22 and 30 are this row's variables; any other id returns false and changes
        // nothing.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PlusVideoFilterCategory) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PlusVideoFilterAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.PlusVideoFilterCategory Item) {
        // Registering the new item in slot 0 sends its change notices to onFieldChange as local
        // field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index bit affects only the text size; the click handler reads the field directly.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.PlusVideoFilterAdapter.OnItemClickListener ItemClickListener) {
        // The listener affects no view; the click handler reads this field at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered, so any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.PlusVideoFilterCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.PlusVideoFilterCategory Item, int fieldId) {
        // field id 0 means every property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind. A notice for a single property id returns false,
            // so the name is not refreshed in that case.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PlusVideoFilterCategory item = mItem;
        int index = mIndex;
        java.lang.String itemName = null;
        float tvQuiznameTextSizeIndex0TvQuiznameGetDimensionIndex0TvQuiznameTextSizeFloatTvQuiznameGetDimensionTextSize = 0;
        boolean indexInt0 = false;

        // The name is read on an item change or a full rebind; a null item leaves it null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }

        // Only an index change or a full rebind re-evaluates the index test, so the size is not
        // recomputed when only the name changes.
        if (((dirtyFlags & 0xaL) != 0)) {

                // read index == 0
                indexInt0 = (index) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(indexInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: index 0 takes the txt_14 dimension, while index 3 or any other non-zero index
        // takes txt_12.
        if ((dirtyFlags & 0xaL) != 0) {

                // the first item gets its own text size
                if (indexInt0) {
                        // getDimension returns the dimension already converted to pixels for the
                        // current screen.
                        tvQuiznameTextSizeIndex0TvQuiznameGetDimensionIndex0TvQuiznameTextSizeFloatTvQuiznameGetDimensionTextSize = tvQuizname.getResources().getDimension(R.dimen.txt_14);
                }
                else {
                        tvQuiznameTextSizeIndex0TvQuiznameGetDimensionIndex0TvQuiznameTextSizeFloatTvQuiznameGetDimensionTextSize = tvQuizname.getResources().getDimension(R.dimen.txt_12);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and font depend on no variable, so they are set only on a full rebind.
            // The listener is attached to the inner layout, not the card root.
            this.rlQuiz.setOnClickListener(mCallback37);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvQuizname, tvQuizname.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvQuizname, tvQuiznameTextSizeIndex0TvQuiznameGetDimensionIndex0TvQuiznameTextSizeFloatTvQuiznameGetDimensionTextSize);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.syletor.ui.model.PlusVideoFilterCategory item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.PlusVideoFilterAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // The item, index and listener are read when the click happens, so the latest values are
        // used; if no listener is set, the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClickFilter(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
