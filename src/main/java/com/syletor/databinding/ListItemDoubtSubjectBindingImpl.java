/*
 * Binds one subject row: it writes the item's name into tvQuizname, applies a bold font once, and
 * passes clicks on rlQuiz to the listener with the current index and item. Setters record their
 * change as a bit in mDirtyFlags and request a rebind; executeBindings reads and clears the bits
 * and refreshes only the dependent views. The item is observed, so a whole-object change
 * notification from it refreshes the name.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemDoubtSubjectBindingImpl extends ListItemDoubtSubjectBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo is found by id, in slot 3; slots 0 to 2 are taken from the layout's
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iv_logo, 3);
    }
    // variables
    private final android.view.View.OnClickListener mCallback56;

    public ListItemDoubtSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the item in slot 0; the card in slot 0 of the view array is the
        // root.
        super(bindingComponent, root, 1
            , (com.syletor.extra.customCardView.AppCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass sets the listener, the
        // font and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough: both masks in executeBindings include it.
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
            setItem((com.syletor.ui.model.GroupSubject) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DoubtSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.GroupSubject Item) {
        // The observer moves to the new item before it is stored, so notifications always come
        // from the shown item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index and listener are not shown in any view; the click handler reads their latest
        // values, so their bits alone update nothing.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.DoubtSubjectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.GroupSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.GroupSubject Item, int fieldId) {
        // Only a whole-object notification counts; a single-property change returns false and the
        // name is not refreshed.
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
            // Clearing under the lock means a setter called mid-pass sets new bits and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.GroupSubject item = mItem;
        java.lang.String itemName = null;

        // 0x9 is item (0x1) or setup (0x8). Example: flags 0x1 after setItem run the name blocks
        // but skip the listener and font block; flags 0x4 after setItemClickListener run none.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback56);
            // The font depends on no variable, so it is applied only on setup passes.
            com.syletor.binding.DataBindingAdapter.setFont(this.tvQuizname, tvQuizname.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.GroupSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DoubtSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener makes the click a no-op; a null item is passed through unchanged.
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
