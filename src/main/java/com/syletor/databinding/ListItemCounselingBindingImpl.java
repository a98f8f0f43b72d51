/*
 * Binds one counseling list row to its item, index and click listener. The public constructor lets
 * mapBindings collect the row's views into a 16-slot array, wires three click callbacks and
 * requests a first full rebind. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, then
 * rewrites the image, title, date and time slot only when the item or the full-rebind bit is set.
 * Clicks on the three wired views reach _internalCallbackOnClick, which reads the item, index and
 * listener current at click time.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemCounselingBindingImpl extends ListItemCounselingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 11 to 15 in the array
        // mapBindings fills; slots 0 to 10 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syletor.R.id.layout_main, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(com.syletor.R.id.rr_main2, 13);
        sViewsWithIds.put(com.syletor.R.id.linear_7, 14);
        sViewsWithIds.put(com.syletor.R.id.btn_book_now, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemCounselingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15 as they are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemCounselingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields (slot 0, the item registered in setItem);
        // if a slot holds a view of another type, its cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.syletor.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings matched on, so the view's tag is free once binding is
        // set up.
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.tvBookedButton.setTag(null);
        this.tvConselingButton.setTag(null);
        this.tvDate.setTag(null);
        this.tvMockTest.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees 0x8 and sets fonts, listeners and item
        // values together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already passes both the one-time check and
                // the item mask 0x9, so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4, even though executeBindings writes no
            // views for those two alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29, 22 and 30 are the ids the matching setters pass to notifyPropertyChanged; any other
        // id returns false, telling the caller that this layout has no such variable.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.CounselingModelList) variable);
        }
        else if (22 == variableId) {
            // A null or non-Integer value makes this unboxing cast throw.
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.CounselingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.CounselingModelList Item) {
        // Registers Item as observable local field 0, replacing any earlier item's registration,
        // so the item's own change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row can be applied in one pass.
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index is read only when a click arrives, so bit 0x2 by itself rewrites no views.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.CounselingAdapter.OnItemClickListener ItemClickListener) {
        // Like the index, the listener is read only when a click arrives and rewrites no views.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the item, is the only one registered, so any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.CounselingModelList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.CounselingModelList Item, int fieldId) {
        // Field id 0 stands for a change to the whole object; a notice about one named property
        // returns false and rebinds nothing.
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
            // The bits are read and reset under the lock, so a setter that runs after this point
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        com.syletor.ui.model.CounselingModelList item = mItem;
        java.lang.String itemTimeSlot = null;
        java.lang.String itemDateTimeJavaLangStringNullItemDateTime = null;
        java.lang.String itemDateTime = null;

        // 0x9 is the item bit (0x1) or the full-rebind bit (0x8). After only setIndex(3), the
        // flags are 0x2, and 0x2 & 0x9 = 0, so nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, all four strings stay null and getFormattedDate is still
                // called with null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.timeSlot
                    itemTimeSlot = item.getTimeSlot();
                }


                // read SystemUtility.getFormattedDate(item.dateTime)
                itemDateTimeJavaLangStringNullItemDateTime = com.syletor.utils.SystemUtility.getFormattedDate(itemDateTime);
        }
        // Fonts and click listeners do not depend on any variable, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback40);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
            this.tvBookedButton.setOnClickListener(mCallback41);
            this.tvConselingButton.setOnClickListener(mCallback42);
            com.syletor.binding.DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(R.string.font_bold));
        }
        // Uses the same mask as the read block above, so these writes always use the values read
        // there.
        if ((dirtyFlags & 0x9L) != 0) {

            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateTimeJavaLangStringNullItemDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, itemTimeSlot);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Ids 1, 2 and 3 come from the callbacks on dataOuter, tvBookedButton and
            // tvConselingButton; every case calls the same listener method, and the clicked view
            // in the first argument is what tells the sources apart.
            switch(sourceId) {
                case 3: {
                    // localize variables for thread safety
                    com.syletor.ui.model.CounselingModelList item = mItem;
                    int index = mIndex;
                    com.syletor.ui.adapter.CounselingAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                    // itemClickListener != null
                    boolean itemClickListenerJavaLangObjectNullItemClickListener = (itemClickListener) != (null);
                    // With no listener set, the click is dropped.
                    if (itemClickListenerJavaLangObjectNullItemClickListener) {
                        itemClickListener.onItemClick(callbackArg_0, index, item);
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    com.syletor.ui.model.CounselingModelList item = mItem;
                    int index = mIndex;
                    com.syletor.ui.adapter.CounselingAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                    // itemClickListener != null
                    boolean itemClickListenerJavaLangObjectNullItemClickListener = (itemClickListener) != (null);
                    if (itemClickListenerJavaLangObjectNullItemClickListener) {
                        itemClickListener.onItemClick(callbackArg_0, index, item);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.syletor.ui.model.CounselingModelList item = mItem;
                    int index = mIndex;
                    com.syletor.ui.adapter.CounselingAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                    // itemClickListener != null
                    boolean itemClickListenerJavaLangObjectNullItemClickListener = (itemClickListener) != (null);
                    if (itemClickListenerJavaLangObjectNullItemClickListener) {
                        itemClickListener.onItemClick(callbackArg_0, index, item);
                    }
                    break;
                }
                default: {
                }
            }
    }
}
