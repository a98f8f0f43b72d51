/*
 * Binds a test side-bar layout that has no variables. The constructor lets mapBindings index the
 * inflated views, passes the typed ones to the base class, clears their tags, then calls
 * invalidateAll so a first bind is scheduled. The only state is mDirtyFlags, which is read and
 * written under the instance lock. When executeBindings runs with bit 0x1 set, it looks up the
 * medium font name in string resources and applies it to five text views. setVariable accepts
 * every id, and onFieldChange reports no change.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class LayoutTestSideBarBindingImpl extends LayoutTestSideBarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots in the array that
        // mapBindings fills; the constructor reads slots 6, 7 and 8 by these numbers, so an index
        // changed here must change there too.
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_result_outer, 7);
        sViewsWithIds.put(R.id.llQuestionList, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public LayoutTestSideBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 9 must exceed the highest index used, here 8, or mapBindings cannot place
        // every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTestSideBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.answered.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTotalView.setTag(null);
        this.unanswered.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with 0x1, the only bit
                // executeBindings tests.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means an invalidate that arrives during
            // the bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.syletor.binding.DataBindingAdapter.setFont(this.answered, this.answered.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvTotalView, this.tvTotalView.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.unanswered, this.unanswered.getResources().getString(R.string.font_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
