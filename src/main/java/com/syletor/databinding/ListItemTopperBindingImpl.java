/*
 * Binds a topper row. The item's name goes into mboundView2, its marks into mboundView3 and its
 * time into mboundView5, and on a full refresh fonts are applied to logo and all five unnamed text
 * views. Bit 0x1 marks the item and bit 0x4 marks a full refresh. The item is not observed (zero
 * local fields), so changes inside it appear only after setItem is called again. setIndex stores
 * the index without scheduling any rebind.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

public class ListItemTopperBindingImpl extends ListItemTopperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id and placed at indices 7 to 10, which is why the
        // bindings array has 11 slots.
        sViewsWithIds.put(R.id.imgOuter, 7);
        sViewsWithIds.put(R.id.layoutcolor, 8);
        sViewsWithIds.put(R.id.titleOuter, 9);
        sViewsWithIds.put(R.id.btns, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemTopperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemTopperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: setItem never calls updateRegistration, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mDirtyFlags = -1L;
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        // mboundView2 to mboundView6 have no public field in ListItemTopperBinding, so they are
        // reached only through this class.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which executeBindings also covers through its 0x5
                // mask.
                mDirtyFlags = 0x4L;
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
        // Only ids 29 and 22 are accepted; 30, which the other row bindings use for a click
        // listener, falls to the else branch and returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TopperData) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.TopperData Item) {
        // Without updateRegistration, changes inside the item do not reach this binding; only a
        // new setItem call rebinds it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Sets no dirty bit and requests no rebind, and no code in this class reads mIndex, so a
        // new index has no visible effect here.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that concurrent setters mark work
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.TopperData item = mItem;
        java.lang.String timeInMinsandSecsJavaLangObjectNullitemTimeInMinsandSecs = null;
        java.lang.String nameJavaLangObjectNullitemName = null;
        java.lang.String userMarksJavaLangObjectNullitemUserMarks = null;
        java.lang.String stringValueOfuserMarksItem = null;
        java.lang.String stringValueOftimeInMinsandSecsItem = null;

        // 0x5 is the item bit 0x1 or the full-refresh bit 0x4; after setItem alone the flags are
        // 0x1, so the texts are rebound but the fonts are not.
        if ((dirtyFlags & 0x5L) != 0) {



                // String.valueOf turns a null value into the text "null". With a null item, the
                // marks and time views therefore show that word, while the name view receives
                // null.
                if (item != null) {
                    // read item.getTimeInMinsandSecs()
                    timeInMinsandSecsJavaLangObjectNullitemTimeInMinsandSecs = item.getTimeInMinsandSecs();
                    // read item.getName()
                    nameJavaLangObjectNullitemName = item.getName();
                    // read item.getUserMarks()
                    userMarksJavaLangObjectNullitemUserMarks = item.getUserMarks();
                }


                // read String.valueOf(item.getTimeInMinsandSecs())
                stringValueOftimeInMinsandSecsItem = java.lang.String.valueOf(timeInMinsandSecsJavaLangObjectNullitemTimeInMinsandSecs);
                // read String.valueOf(item.getUserMarks())
                stringValueOfuserMarksItem = java.lang.String.valueOf(userMarksJavaLangObjectNullitemUserMarks);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fonts are set only on a full refresh, using names read from string resources.
            // mboundView4 and mboundView6 get a font here but never receive text from this
            // binding.
            com.syletor.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView4 and mboundView6 are left out; only name, marks and time are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameJavaLangObjectNullitemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfuserMarksItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOftimeInMinsandSecsItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
