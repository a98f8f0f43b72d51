/*
 * Binds one exam row: it writes the item's dlbXmName into tvQuizname, applies a bold font once,
 * and hands clicks on rlQuiz to the listener with the current index and item. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits and updates only the views that depend on them. The item is also observed, so
 * a whole-object change from it marks it dirty again.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemDoubtExamBindingImpl extends ListItemDoubtExamBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radio button is found by id, into slot 3; slots 0 to 2 are filled by
        // mapBindings from the layout's binding tags, which the constructor then resets to null.
        sViewsWithIds.put(R.id.selectedExamCB, 3);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback49;

    public ListItemDoubtExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the item, which setItem registers in slot 0 and onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones value is replaced by the setup
        // bit 0x8 alone; the first executeBindings then attaches the listener, sets the font and
        // writes the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 is in every mask executeBindings tests, so
                // pending item, index or listener bits add nothing to a full pass.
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
        if (29 == variableId) {
            setItem((com.syletor.ui.model.GroupExam) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DoubtExamAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.GroupExam Item) {
        // Moves the slot-0 observer to the new item before storing it, so later notifications come
        // from the item being shown.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // No view uses the index or the listener; both are read only when a click arrives, so
        // their bits cause a pass that changes no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.DoubtExamAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.GroupExam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.GroupExam Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change reported for one
        // property returns false and leaves the text as it was.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.GroupExam item = mItem;
        java.lang.String itemDlbXmName = null;

        // 0x9 means item (0x1) or setup (0x8). After setItem alone the flags are 0x1, so this
        // block and the text block run but the listener and font block does not; after setIndex
        // alone the flags are 0x2 and nothing runs.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.dlbXmName
                    itemDlbXmName = item.getDlbXmName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback49);
            // The font depends on no variable, so it is set only on setup passes.
            com.syletor.binding.DataBindingAdapter.setFont(this.tvQuizname, tvQuizname.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbXmName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.GroupExam item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DoubtExamAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener the click is dropped; the item is passed as is and may be null.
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
