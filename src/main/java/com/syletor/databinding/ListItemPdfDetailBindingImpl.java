/*
 * Binds one PDF detail row. The setters store the ListItem, index and listener, mark bits in
 * mDirtyFlags and request a rebind. executeBindings then copies the item's dlbCpTitleE into name.
 * On a full invalidate it also applies fonts to name and subject and attaches the click callback
 * to rlQuiz. Every read and write of mDirtyFlags holds the lock on this. A click passes the view,
 * the current index and the current item to the listener's onEducatorClick.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemPdfDetailBindingImpl extends ListItemPdfDetailBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iconLayout and teacherImage have no binding expressions, so they are located by ID into
        // slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 4);
        sViewsWithIds.put(R.id.teacherImage, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public ListItemPdfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots. Slots 0 to 3 become pdfLayout, rlQuiz, name and subject in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPdfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syletor.extra.customCardView.AppCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.syletor.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tags on the four bound views. setRootTag then attaches this binding to root.
        this.name.setTag(null);
        this.pdfLayout.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        // Runs once mCallback104 exists, since the first pass hooks it to rlQuiz. Flag 0x8 makes
        // that pass run every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. 0x8 satisfies both the 0x9 and the 0x8 checks, so
                // nothing is lost by dropping other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown IDs return false. A mismatched type throws ClassCastException, and a null index
        // throws NullPointerException when unboxed to int.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.DailyPdfDetailModel.ListItem) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DailyPdfListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.DailyPdfDetailModel.ListItem Item) {
        this.mItem = Item;
        // Bit 0x1 feeds the 0x9 test that refreshes the title.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        // No view shows the index. The click callback reads mIndex and mItemClickListener when a
        // click happens.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.DailyPdfListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs later in this pass
        // marks work for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.DailyPdfDetailModel.ListItem item = mItem;
        java.lang.String itemDlbCpTitleE = null;
        // Example: after setItem the flags are 0x1, so 0x1 & 0x9 refreshes name, but 0x1 & 0x8 is
        // 0, so the fonts and the listener stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the title stays null, and null is passed to setText.
                if (item != null) {
                    // read item.dlbCpTitleE
                    itemDlbCpTitleE = item.getDlbCpTitleE();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbCpTitleE);
        }
        // Fonts and the click hook need no variable, so they run only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            // font names come from string resources

            com.syletor.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_bold));
            this.rlQuiz.setOnClickListener(mCallback104);
            com.syletor.binding.DataBindingAdapter.setFont(this.subject, this.subject.getResources().getString(R.string.font_medium));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.DailyPdfDetailModel.ListItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DailyPdfListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // The item, index and listener are captured at click time. A null listener ignores the
        // click, and a null item is passed through.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            // sourceId is ignored because mCallback104, built with ID 1, is the only callback.
            itemClickListener.onEducatorClick(callbackArg_0, index, item);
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
