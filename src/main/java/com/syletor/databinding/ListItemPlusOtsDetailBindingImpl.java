/*
 * Binds one test row to a PlusOtsItem, a position and a click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock.
 * On an item change it writes the test name, question count, marks and category name; on a full
 * rebind it also sets fonts and the click listener. Clicks on dataOuter reach
 * _internalCallbackOnClick through mCallback4, which hands the current item and position to the
 * listener.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.generated.callback.OnClickListener;

public class ListItemPlusOtsDetailBindingImpl extends ListItemPlusOtsDetailBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 15 hold views found by id that carry no expression; slots 0 to 6 are the tagged
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconOuter, 7);
        sViewsWithIds.put(R.id.testIcon, 8);
        sViewsWithIds.put(R.id.categoryNameLayout, 9);
        sViewsWithIds.put(R.id.categoryOuter, 10);
        sViewsWithIds.put(R.id.infoOuter, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.icons, 13);
        sViewsWithIds.put(R.id.lock, 14);
        sViewsWithIds.put(R.id.dividerLine, 15);
    }
    /**
     * Dirty bits are 0x1 item, 0x2 index, 0x4 listener and 0x8 full rebind; the constructor
     * replaces the start value -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    /**
     * mboundView3, mboundView4 and mboundView5 show the test name, question count and marks; they
     * have no field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback4;

    public ListItemPlusOtsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 7 tagged views plus 9 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemPlusOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since no bound value is observable; the casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.syletor.extra.customCardView.AppCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.categoryName.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices, because both masks tested later, 0x9 and 0x8, contain it.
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
        // 29 is item, 22 index and 30 listener; this row has no type variable. The index Integer
        // is unboxed, so it must not be null.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PlusOtsItem) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.PlusOtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 are tested by no block of executeBindings; index and listener are read only
     * on click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so a setter called during this pass
        // schedules the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PlusOtsItem item = mItem;
        java.lang.String itemDlbTeMarks = null;
        java.lang.String itemDlbTeNumberofquestion = null;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemCategoryNameGetRootGetContext = null;
        java.lang.String numberOfQuestionText = null;
        java.lang.String marksText = null;

        // Mask 0x9 means the item changed or a full rebind ran.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    itemDlbTeName = item.getDlbTeName();
                    itemDlbTeNumberofquestion = item.getDlbTeNumberofquestion();
                    itemDlbTeMarks = item.getDlbTeMarks();
                    // The category name is resolved with the Context of the root view.
                    itemCategoryNameGetRootGetContext = item.getCategoryName(getRoot().getContext());
                }

                    // Each count gets a space and a resource suffix: 20 questions with 40 marks
                    // give "20 " plus the ques string and "40 " plus the marks_suffix string; a
                    // null count becomes the text null.
                    numberOfQuestionText = itemDlbTeNumberofquestion + " ";
                    marksText = itemDlbTeMarks + " ";
                    numberOfQuestionText = numberOfQuestionText + mboundView4.getResources().getString(R.string.ques);
                    marksText = marksText + mboundView5.getResources().getString(R.string.marks_suffix);
            }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(categoryName, itemCategoryNameGetRootGetContext);
            TextViewBindingAdapter.setText(mboundView3, itemDlbTeName);
            TextViewBindingAdapter.setText(mboundView4, numberOfQuestionText);
            TextViewBindingAdapter.setText(mboundView5, marksText);
        }
        // Fonts and the click listener depend on no variable, so they are set only on a full
        // rebind: bold for the test name, medium for the other texts.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(categoryName, categoryName.getResources().getString(R.string.font_medium));
            dataOuter.setOnClickListener(mCallback4);
            DataBindingAdapter.setFont(date, date.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(mboundView3, mboundView3.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(mboundView4, mboundView4.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(mboundView5, mboundView5.getResources().getString(R.string.font_medium));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.PlusOtsItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerNotNull = false;
        // itemClickListener
        com.syletor.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // A null listener drops the click; sourceId is not checked since only one callback exists.
        itemClickListenerNotNull = (itemClickListener) != (null);

        if (itemClickListenerNotNull) {
            // Sends the clicked view, the position (0 if setIndex was never called) and the item,
            // which may be null.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }
}
