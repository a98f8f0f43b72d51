/*
 * Binds one row that shows an image and two texts from a DoubtCategory.CategoryList item and
 * passes clicks on dataOuter to the adapter's listener. mapBindings fills a 6-slot array, and the
 * constructor wires one click callback and requests a full rebind. Each setter stores a variable,
 * sets its dirty bit and requests another rebind. executeBindings takes and clears the bits under
 * the lock, sets the click listener and fonts only on a full rebind, and reads the item's image,
 * name and subject whenever the item bit or the full-rebind bit is set.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemDobutBindingImpl extends ListItemDobutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img and arrow have ids but no binding expressions, so they take slots 4 and 5, after the
        // bound slots 0 to 3.
        sViewsWithIds.put(com.syletor.R.id.img, 4);
        sViewsWithIds.put(com.syletor.R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemDobutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDobutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, setItem registers nothing, so a change inside the current item is
        // not seen until setItem is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[4]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.DoubtCategory.CategoryList) variable);
        }
        else if (22 == variableId) {
            // A null or non-Integer value makes this unboxing cast throw.
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DobutAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.DoubtCategory.CategoryList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.DobutAdapter.OnItemClickListener ItemClickListener) {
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
        com.syletor.ui.model.DoubtCategory.CategoryList item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;

        // 0x9 is the item bit (0x1) or the full-rebind bit (0x8). After only setIndex, the flags
        // are 0x2, so this block and the writes below are skipped; a null item leaves all three
        // strings null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listener and fonts do not depend on any variable, so they are set once per full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback46);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubject);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.DoubtCategory.CategoryList item = mItem;
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNullItemClickListener = false;
        // itemClickListener
        com.syletor.ui.adapter.DobutAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Every click, whatever its sourceId, calls onItemClick with the clicked view and the
        // index and item current at click time; with no listener set, the click is dropped.
        itemClickListenerJavaLangObjectNullItemClickListener = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNullItemClickListener) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
