/*
 * Binds one ResultSubject row: it shows the subject name, the mark and the total mark in three
 * TextViews, sets their fonts, and sends clicks on rlSubject to the adapter's listener together
 * with the row index and item. Each setter ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock and then updates only the views whose
 * inputs changed. Bit 0x8 stands for a full rebind. Only invalidateAll sets it, and it is the only
 * way the click listener and fonts get applied.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ListItemLiveResultTopicBindingImpl extends ListItemLiveResultTopicBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no expressions; mapBindings puts them at indexes 4, 5 and 6 of
        // the bindings array, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlQuiz, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.icArrowImage, 6);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ListItemLiveResultTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must cover indexes 0 to 6, the four tagged views plus the three
        // ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveResultTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setItem uses as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so a view's
        // tag no longer holds them.
        this.rlSubject.setTag(null);
        this.tvSubjectName.setTag(null);
        this.tvSubjectScore.setTag(null);
        this.tvSubjectTotalScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with 0x8. Since
                // 0x8 is inside the 0x9 mask, the texts are refreshed along with the fonts and the
                // listener.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.ResultSubject) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.LiveResultTopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.ResultSubject Item) {
        // Observing the item at slot 0 is what lets its change notifications reach onFieldChange
        // and mark the row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * The index is not read by executeBindings, only by the click callback, so bit 0x2 schedules a
     * rebind that updates no view.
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
     * Like the index, the listener is read only when a click arrives; bit 0x4 changes no view.
     */
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.LiveResultTopicAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.ResultSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.ResultSubject Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other property id returns false, and no rebind
        // follows.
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
        synchronized(this) {
            // Taking the bits and clearing them inside one lock means a setter that runs during
            // binding adds fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbSjName = null;
        java.lang.String itemFormattedSubjectMark = null;
        java.lang.String itemFormattedTotalSubjectMark = null;
        com.syletor.ui.model.ResultSubject item = mItem;

        // Mask 0x9 is item (0x1) or full rebind (0x8). For example, after only setItem the flags
        // are 0x1, and 0x1 & 0x9 is non-zero, so the texts are read again while the fonts and
        // listener are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



            // With a null item all three strings stay null, so the TextViews are set to null text.
            if (item != null) {
                // read item.dlbSjName
                itemDlbSjName = item.getDlbSjName();
                // read item.formattedSubjectMark
                itemFormattedSubjectMark = item.getFormattedSubjectMark();
                // read item.formattedTotalSubjectMark
                itemFormattedTotalSubjectMark = item.getFormattedTotalSubjectMark();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlSubject.setOnClickListener(mCallback69);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvSubjectName, this.tvSubjectName.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvSubjectScore, this.tvSubjectScore.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvSubjectTotalScore, this.tvSubjectTotalScore.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, itemDlbSjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectScore, itemFormattedSubjectMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTotalScore, itemFormattedTotalSubjectMark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.ResultSubject mItem1 = mItem;
        // Index and item are read when the click happens, so the callback gets the values bound at
        // that moment.
        int mIndex1 = mIndex;
        com.syletor.ui.adapter.LiveResultTopicAdapter.OnItemClickListener mItemClickListener1 = mItemClickListener;
        // mItemClickListener != null
        boolean mItemClickListenerJavaLangObjectNull = false;
        mItemClickListenerJavaLangObjectNull = (mItemClickListener1) != (null);
        // With no listener set, a click is ignored.
        if (mItemClickListenerJavaLangObjectNull) {


            mItemClickListener1.onSubjectTopicClick(callbackArg_0, mIndex1, mItem1);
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
