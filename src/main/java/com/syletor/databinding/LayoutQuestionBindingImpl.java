/*
 * Binds the question block, mapping the root and sixteen views with ids into a seventeen-slot
 * array and handing them to the parent's fields. The root LinearLayout in slot 0 becomes
 * dataOuter. setVariable accepts only BR.item and forwards it to setItem, which keeps the
 * QuestionItem in mItem. The constructor tags the root and requests a first rebind.
 * executeBindings then only clears the dirty flag and does not read mItem.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class LayoutQuestionBindingImpl extends LayoutQuestionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layout is bound.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentPos, 1);
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.posMarks, 3);
        sViewsWithIds.put(R.id.negMarks, 4);
        sViewsWithIds.put(R.id.chronometer, 5);
        sViewsWithIds.put(R.id.review, 6);
        sViewsWithIds.put(R.id.clear, 7);
        sViewsWithIds.put(R.id.direction, 8);
        sViewsWithIds.put(R.id.editTextOuter, 9);
        sViewsWithIds.put(R.id.etJeeDecimal, 10);
        sViewsWithIds.put(R.id.info_jee_decimal, 11);
        sViewsWithIds.put(R.id.previousBtn, 12);
        sViewsWithIds.put(R.id.previousTxt, 13);
        sViewsWithIds.put(R.id.subbmit, 14);
        sViewsWithIds.put(R.id.nextBtn, 15);
        sViewsWithIds.put(R.id.nextTxt, 16);
    }

    public LayoutQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. chronometer (slot 5) comes first, clear (slot
        // 7) next and currentPos (slot 1) third, and the root in slot 0 goes to dataOuter.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tag left from mapping before setRootTag stores this binding on the root.
        this.dataOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 here, not 0x1. Any nonzero value makes hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // For BR.item the value is cast to QuestionItem and passed on, and true is returned. A
        // null value casts without error, and a value of another type throws ClassCastException.
        // Any other id leaves the item unchanged and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.syletor.ui.model.QuestionItem Item) {
        // Only assigns the field. It sets no dirty bit and does not call requestRebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written from mItem.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
