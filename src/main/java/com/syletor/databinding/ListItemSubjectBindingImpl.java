/*
 * Binds one subject row: it maps the row's three views, shows the item's name in tvQuizname with a
 * medium font, and forwards clicks on rlQuiz to the adapter's listener. Each setter stores its
 * variable, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The item is the one variable
 * observed for changes, in local field slot 0, so a whole-item change notification also marks the
 * name for rebinding. Index and listener are read only when a click arrives.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class ListItemSubjectBindingImpl extends ListItemSubjectBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivLogo is located by its id, into slot 2 of the bindings array; rlQuiz and
        // tvQuizname fill slots 0 and 1.
        sViewsWithIds.put(R.id.ivLogo, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ListItemSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view: rlQuiz 0, tvQuizname 1,
        // ivLogo 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item, which setItem registers
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        // Attaches this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback76 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough for a full bind, because
                // executeBindings tests 0x9 for the name and 0x8 for the listener and font, and
                // 0x8 matches both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id sets
        // nothing and returns false. A null index throws on unboxing, and a value of the wrong
        // type throws ClassCastException.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.GroupSubject) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.GroupSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.GroupSubject Item) {
        // Registering in slot 0 moves change observation from the old item to the new one, so
        // later notifications from the item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask that executeBindings tests (0x2 & 0x9 == 0, 0x2 & 0x8 == 0), so
     * this rebind changes no view; the index matters only to the click callback.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise updates no view; the click callback reads mItemClickListener at the moment
     * of each click.
     */
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.GroupSubjectAdapter.OnItemClickListener ItemClickListener) {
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
    /**
     * Any other fieldId, a change to a single property, returns false and leaves the row as it is;
     * only fieldId 0 marks the item bit dirty.
     */
    private boolean onChangeItem(com.syletor.ui.model.GroupSubject Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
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
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets fresh bits and requests another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.syletor.ui.model.GroupSubject item = mItem;

        // 0x9 covers the item bit and the full-bind bit. For example, setItem alone leaves 0x1,
        // and 0x1 & 0x9 != 0, so the name is read again. A null item leaves itemName null, and
        // null is what setText receives.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // No setter sets 0x8, so this block runs only on a full bind: the click callback and the
        // medium font are applied once, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback76);
            DataBindingAdapter.setFont(this.tvQuizname, tvQuizname.getResources().getString(R.string.font_medium));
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
        com.syletor.ui.adapter.GroupSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; otherwise the clicked view, the index and the
        // item, which may be null, are passed to onItemClick.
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
