/*
 * Binds one test credit row: it loads the item's image into a circular image view and shows its
 * name and subject in two text views in a bold font. Clicks on dataOuter are forwarded to the
 * adapter's listener. Each setter stores a variable, ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings takes and clears the bits and updates only what changed. The item is not
 * observed, so only setItem or invalidateAll refreshes the row.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemTestCreditBindingImpl extends ListItemTestCreditBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all four come from slots 0 to 3 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ListItemTestCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: dataOuter at slot 0, the image at 1, the name text at 2 and the subject
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dataOuter.setTag(null);
        // The image and the two text views have no public field, so they are held privately here
        // and their tags are reset like dataOuter's.
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives a full bind, because the 0x9 item test in executeBindings also
                // matches it and loads the image and texts in the same pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones the setters pass to notifyPropertyChanged; unknown ids return
        // false, and a null index throws on unboxing.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TestCreditItem) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TestCreditAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.TestCreditItem Item) {
        // Without updateRegistration, edits inside a TestCreditItem are not seen; passing the item
        // again is what refreshes the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x2 falls outside both masks in executeBindings, so no view changes; the index is
        // used only when a click arrives.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.TestCreditAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x4 also updates no view; the click callback reads the current listener at the
        // moment of each click.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no registered field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.TestCreditItem item = mItem;
        java.lang.String itemImg = null;
        java.lang.String itemName = null;
        java.lang.String itemSubject = null;

        // The item is read on bit 0x1 or on the full-bind bit 0x8. With a null item the image url,
        // name and subject stay null and are passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on a full bind only: it attaches the click callback and sets the bold font on
            // both text views once, not on each item change.
            this.dataOuter.setOnClickListener(mCallback93);
            DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Image, name and subject are updated together on any item change, from the values
            // read above.
            DataBindingAdapter.setQuizSrcUrl(this.mboundView1, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.TestCreditItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.TestCreditAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener the click is ignored; otherwise the clicked view, the index and the
        // item, which may be null, go to onItemClick.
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
