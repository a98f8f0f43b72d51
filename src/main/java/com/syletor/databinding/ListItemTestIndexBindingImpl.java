/*
 * Binds one row of a test index list, made of a LinearLayout container, an answer-status image, an
 * index label and a selection marker view. It fills them from a QuestionItem, an int index and a
 * click listener. Setters and observed item changes record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes the flags under the lock and updates only the
 * views those bits touch. A click on the container goes through mCallback to
 * _internalCallbackOnClick, which reads the current item, index and listener at click time.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ListItemTestIndexBindingImpl extends ListItemTestIndexBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ListItemTestIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root's tagged views into four slots: 0 container, 1 image, 2 index
        // text, 3 marker. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setItem uses slot 0 to observe the QuestionItem.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.tvIndex.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.syletor.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces those
        // bits with the single full-refresh bit 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x39, 0x29, 0x31, 0x22 and
                // 0x20), so this bit alone makes every view refresh.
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
        if (29 == variableId) {
            setItem((com.syletor.ui.model.QuestionItem) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TestIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.QuestionItem Item) {
        // Moves observation at local slot 0 to the new item, so that item's property changes later
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 stands for the whole item and sits in the masks for both the answer image
            // (0x29) and the marker view (0x31).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 feeds only the index text (mask 0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.TestIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. The listener is not bound to a view; it is
            // read only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is observed. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.QuestionItem Item, int fieldId) {
        // fieldId 0 means every property of the item changed, so the item as a whole is marked
        // dirty with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // answer status changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selection changed
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Changes that arrive during the pass
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.QuestionItem item = mItem;
        java.lang.String indexText = null;
        java.lang.String itemDlbAwnserStatus = null;
        int itemDlbAwnserStatusVisibility = 0;
        int index = mIndex;
        boolean itemSelected = false;
        boolean itemDlbAwnserStatusEquals1 = false;
        boolean showAnswerStatus = false;
        boolean itemDlbAwnserStatusIsEmpty = false;
        int itemSelectedVisibility = 0;

        // 0x39 is 0x20|0x10|0x8|0x1: a full refresh, a selection change, an answer-status change
        // or a new item.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.dlbAwnserStatus
                    itemDlbAwnserStatus = item.getDlbAwnserStatus();
                }


                // read TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusIsEmpty = android.text.TextUtils.isEmpty(itemDlbAwnserStatus);
                // Bits 0x400 and 0x800 live only in this local copy. 0x400 marks a non-empty
                // status, and the equals check below runs only when it is set.
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemDlbAwnserStatusIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x31 is 0x20|0x10|0x1, so an answer-status change alone (0x8) leaves the marker
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.selected ? View.VISIBLE : View.INVISIBLE
                itemSelectedVisibility = (itemSelected) ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // 0x22 is 0x20|0x2. The label is one-based: index 0 shows "1" and index 4 shows "5".
        if ((dirtyFlags & 0x22L) != 0) {

                // read (index+1) + ""
                indexText = (index+1) + "";
        }
        // With a null item the status stays null and counts as empty, so 0x400 is not set and this
        // check is skipped.
        if ((dirtyFlags & 0x400L) != 0) {
            if (itemDlbAwnserStatus != null) {
                // read item.dlbAwnserStatus.equals("1")
                itemDlbAwnserStatusEquals1 = itemDlbAwnserStatus.equals("1");
            }
        }
        // Trace: a null or "" status is empty, so the image is visible; "1" makes equals1 true, so
        // it is visible; "0" gives false, so it is INVISIBLE. INVISIBLE still keeps its space in
        // the layout.
        if ((dirtyFlags & 0x29L) != 0) {
            // an empty answer status also shows the image
            showAnswerStatus = itemDlbAwnserStatusIsEmpty ? true : itemDlbAwnserStatusEquals1;
            if((dirtyFlags & 0x29L) != 0) {
                if(showAnswerStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            itemDlbAwnserStatusVisibility = (showAnswerStatus) ? View.VISIBLE : View.INVISIBLE;
        }
        // Only a full refresh attaches the click callback and applies the bold font; single
        // variable changes never redo this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dataOuter.setOnClickListener(mCallback);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvIndex, this.tvIndex.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.img.setVisibility(itemDlbAwnserStatusVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, indexText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.view.setVisibility(itemSelectedVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.syletor.ui.model.QuestionItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.TestIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onTabClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
