/*
 * Fills LayoutSolutionBinding from an inflated tree. The public constructor has
 * ViewDataBinding.mapBindings collect eighteen views into an array, and the private constructor
 * casts each slot to its field type and passes it up. Slot 0 is the root LinearLayout; slots 1 to
 * 17 are placed through the id table built in the static block. With no bound variables, the
 * dirty-flag methods only track whether the first binding pass, which changes no view, is still
 * due.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class LayoutSolutionBindingImpl extends LayoutSolutionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot numbers must match the
        // casts in the private constructor. For example, R.id.direction goes to slot 13, which is
        // cast to WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentPos, 1);
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.posMarks, 3);
        sViewsWithIds.put(R.id.markscomma, 4);
        sViewsWithIds.put(R.id.negMarks, 5);
        sViewsWithIds.put(R.id.txtTakenTime, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.ivCheckmark, 9);
        sViewsWithIds.put(R.id.tvCheckmark, 10);
        sViewsWithIds.put(R.id.videoSolution, 11);
        sViewsWithIds.put(R.id.txtQueDirection, 12);
        sViewsWithIds.put(R.id.direction, 13);
        sViewsWithIds.put(R.id.previous_btn, 14);
        sViewsWithIds.put(R.id.previousTxt, 15);
        sViewsWithIds.put(R.id.next_btn, 16);
        sViewsWithIds.put(R.id.nextTxt, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 18 covers slot 0 plus the 17 id slots; sIncludes is null, so no included layouts
        // are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root view so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until executeBindings clears
                // it; requestRebind schedules that pass.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expressions are bound, so the views keep their inflated
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
