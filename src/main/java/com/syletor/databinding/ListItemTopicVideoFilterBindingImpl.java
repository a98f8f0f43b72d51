/*
 * Binds one filter-category row: it puts the category name into tvQuizname and passes taps on
 * rlQuiz to the adapter's click listener, together with the row index and the item. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the object lock and updates only the views whose bits are set. The
 * item is observed as local field 0, so a whole-object change notification marks it dirty again.
 * Taps arrive through mCallback70, which calls back into _internalCallbackOnClick.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

public class ListItemTopicVideoFilterBindingImpl extends ListItemTopicVideoFilterBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivLogo is found by its id and stored at index 3 of the bindings array, which is why the
        // private constructor casts bindings[3] to the image view.
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ListItemTopicVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering the indices 0 to 3 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTopicVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the item, registered as field 0 in
        // setItem, is observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the layout's binding markers now that mapBindings has
        // collected the views.
        this.mboundView0.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8, the
                // full-refresh bit; because executeBindings tests 0x9, the name text is still
                // rebound.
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
        // These ids match the ones passed to notifyPropertyChanged in the three setters; any other
        // id makes this return false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PlusVideoFilterCategory) variable);
        }
        else if (22 == variableId) {
            // The Integer is unboxed to int on this call, so a null variable throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.VideoTopicFilterAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.PlusVideoFilterCategory Item) {
        // Registers the new item as local field 0, so its change notifications reach
        // onFieldChange; this must happen before the flag is set.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bits 0x2 and 0x4 are never tested in executeBindings, because index and listener are
        // read only at click time, so the rebind they request updates no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.VideoTopicFilterAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.PlusVideoFilterCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.PlusVideoFilterCategory Item, int fieldId) {
        // Only fieldId 0 (whole object) is handled; a notification for any other property id
        // returns false and leaves the flags untouched.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PlusVideoFilterCategory item = mItem;
        java.lang.String itemName = null;

        // 0x9 is the item bit 0x1 or the full-refresh bit 0x8. For example, after only setItem the
        // flags are 0x1, so 0x1 & 0x9 is nonzero and the name is rebound, while 0x1 & 0x8 is zero
        // and the listener is not attached again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, itemName stays null and that null is what setText receives.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, because mCallback70 is final and
            // never changes.
            this.rlQuiz.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
        }
    }
    /**
     * Copies the fields into locals once, so the call sees one consistent set of values. Nothing
     * happens while no listener is set; otherwise the listener gets the clicked view, the index
     * and the item.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.PlusVideoFilterCategory item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.VideoTopicFilterAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClickFilter(callbackArg_0, index, item);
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
