/*
 * Binds a side bar question row whose click reports the current index, item and subject index to a
 * TestSideBarAdapter listener. Setters store their variables and mark bits in mDirtyFlags, and
 * observing the item sets 0x1 on a whole-object change. executeBindings acts only on the
 * full-refresh bit 0x20, which attaches the click callback and applies the bold font to the number
 * text. Row values reach the listener by being read in _internalCallbackOnClick, not by being
 * pushed into views.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ListItemTestSideBindingImpl extends ListItemTestSideBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgReview and direction are found by id and go to slots 2 and 3; the other two views are
        // found by tag at slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgReview, 2);
        sViewsWithIds.put(R.id.direction, 3);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ListItemTestSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: direction comes from slot 3, imgReview from
        // slot 2 and tvNum from slot 1.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views found by tag have their tags cleared.
        this.dataOuter.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setItem((com.syletor.ui.model.QuestionItem) variable);
        }
        else if (39 == variableId) {
            setPrevListSize((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setSubjectIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TestSideBarAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItem(@Nullable com.syletor.ui.model.QuestionItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setPrevListSize(int PrevListSize) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind.
        this.mPrevListSize = PrevListSize;
    }
    public void setSubjectIndex(int SubjectIndex) {
        this.mSubjectIndex = SubjectIndex;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x8. The subject index reaches the listener
            // only through the click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.TestSideBarAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.QuestionItem Item, int fieldId) {
        // Only a whole-object change (fieldId 0) is acted on. A change to a single item property
        // returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Bits 0x1, 0x2, 0x8 and 0x10 are cleared here without touching any view; only 0x20
            // leads to work.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.dataOuter.setOnClickListener(mCallback);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvNum, this.tvNum.getResources().getString(R.string.font_bold));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.syletor.ui.model.QuestionItem item = mItem;
        // subjectIndex
        int subjectIndex = mSubjectIndex;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.TestSideBarAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {









            itemClickListener.onItemClick(callbackArg_0, index, item, subjectIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
