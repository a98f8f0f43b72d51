/*
 * Binds one PDF category row. The setters store the item, index and click listener and mark bits
 * in mDirtyFlags, and requestRebind schedules executeBindings. That pass writes the item's
 * dlbCName into name. On a full invalidate it also sets the fonts and hooks rlQuiz to a click
 * callback. mDirtyFlags is the only state shared between setters and the binding pass, and every
 * access holds the lock on this. A later click reads the current fields and hands them to the
 * adapter's listener.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemPdfCategoryBindingImpl extends ListItemPdfCategoryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by ID go into mapBindings' six-slot array, with iconLayout at index 4
        // and teacherImage at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 4);
        sViewsWithIds.put(R.id.teacherImage, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ListItemPdfCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The private constructor casts each slot to its field: 0 is pdfLayout, 1 is rlQuiz, 2 is
        // name, 3 is subject.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPdfCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syletor.extra.customCardView.AppCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.syletor.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tags of the four bound views. setRootTag then links this binding to the root
        // view.
        this.name.setTag(null);
        this.pdfLayout.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Must come after mCallback5 exists, because the first pass attaches it to rlQuiz. Flag
        // 0x8 makes that pass do all its work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0x9 and the 0x8 tests in
                // executeBindings, so every step runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for IDs this layout does not declare. A value of the wrong type throws
        // ClassCastException, and a null index throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.DailyPDFModel.Listdata) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PdfCategoryAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.DailyPDFModel.Listdata Item) {
        this.mItem = Item;
        // Bit 0x1 is the variable bit that executeBindings tests, through the 0x9 mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        // This bit changes no view. The click callback reads mIndex at click time, so the new
        // value takes effect on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.PdfCategoryAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this returns false for every ID.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running during the rest of
        // this pass sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.DailyPDFModel.Listdata item = mItem;
        java.lang.String itemDlbCName = null;
        // Mask 0x9 is item (0x1) plus full invalidate (0x8). After setItem alone the flags are
        // 0x1. Then 0x1 & 0x9 is nonzero, so name is refreshed, while 0x1 & 0x8 is 0, so fonts and
        // the listener are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves itemDlbCName null, and that null is still passed to setText.
                if (item != null) {
                    // read item.dlbCName
                    itemDlbCName = item.getDlbCName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbCName);
        }
        // The fonts and the click listener depend on no variable, so they run only on a full
        // invalidate, such as the one in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            // font names come from string resources

            com.syletor.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_bold));
            this.rlQuiz.setOnClickListener(mCallback5);
            com.syletor.binding.DataBindingAdapter.setFont(this.subject, this.subject.getResources().getString(R.string.font_medium));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.DailyPDFModel.Listdata item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.PdfCategoryAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // The fields are copied to locals above, so the listener gets the item and index current
        // at click time. With no listener the click does nothing. A null item is forwarded
        // unchanged.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            // sourceId is not checked; mCallback5, created with ID 1, is the only callback.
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
