/*
 * Binds one subject row from a MockTestSubject: the name goes to tvQuizname, and the selected flag
 * decides whether the marker view is visible. setItem observes the item at local slot 0, so a
 * whole-object change or a selection change marks dirty bits. executeBindings takes the flags
 * under the lock and updates only the views whose mask matches. Clicking the container calls
 * onSubjectClick with the index, item and listener read at click time.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ListItemTestSubjectBindingImpl extends ListItemTestSubjectBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ListItemTestSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views map to slots 0 container, 1 name text and 2 marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTestSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, the bit that every executeBindings mask
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (29 == variableId) {
            setItem((com.syletor.ui.model.MockTestSubject) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TestSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.MockTestSubject Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 refreshes both the name (mask 0x11) and the marker (mask 0x19).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bits 0x2 and 0x4 match no mask in executeBindings; the index and listener are used
            // only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.TestSubjectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.MockTestSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.MockTestSubject Item, int fieldId) {
        // fieldId 0 means every property changed, so the whole item is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selection changed
        else if (fieldId == 42) {
            synchronized(this) {
                    // 0x8 is in mask 0x19 but not in 0x11, so a selection change refreshes only
                    // the marker and leaves the name alone.
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.MockTestSubject item = mItem;
        boolean itemSelected = false;
        java.lang.String quiznameItemDlbSjName = null;
        int itemSelectedVisibility = 0;

        // 0x19 is 0x10|0x8|0x1. A null item leaves the name null and selected false, so the name
        // text is cleared and the marker hidden.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.dlbSjName
                    quiznameItemDlbSjName = item.getDlbSjName();
                }


            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.selected ? View.VISIBLE : View.INVISIBLE
                itemSelectedVisibility = (itemSelected) ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // For example, a selected item makes the marker VISIBLE, and a deselected one makes it
        // INVISIBLE, which keeps the marker's space in the layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.view.setVisibility(itemSelectedVisibility);
        }
        // The click callback and bold font are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, quiznameItemDlbSjName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.syletor.ui.model.MockTestSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.TestSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onSubjectClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
