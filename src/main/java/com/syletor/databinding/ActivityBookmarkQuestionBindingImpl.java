/*
 * Binds the bookmarked-question layout by wiring in two included layouts and passing all binding
 * work to them. The constructor maps four slots, registers the toolbar and solution bindings as
 * contained children and schedules a first rebind. Bits in mDirtyFlags track child changes (0x1
 * for the solution, 0x2 for the toolbar) and full invalidation (0x8). invalidateAll,
 * hasPendingBindings and executeBindings each cascade to both children, so the parent binds no
 * views itself.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.ui.activities.BookmarkQuestionActivity;

public class ActivityBookmarkQuestionBindingImpl extends ActivityBookmarkQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root and 1 is the RelativeLayout holding the includes. Slots 2 and
        // 3 receive the toolbar and solution bindings inflated from tool_bar_trans and
        // layout_solution.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_trans", "layout_solution"},
            new int[] {2, 3},
            new int[] {R.layout.tool_bar_trans,
                R.layout.layout_solution});
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView1;

    public ActivityBookmarkQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (ToolBarTransBinding) bindings[2]
            , (LayoutSolutionBinding) bindings[3]
            );
        this.coordinator.setTag(null);
        // Registers the child so that its changes reach this binding through onFieldChange.
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.solutionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so one call rebinds the whole screen.
        mToolbar.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order: own flags, then the toolbar, then the solution layout, and the
        // first one with pending work returns true. For example, clean own flags with a dirty
        // solution layout return at the third check.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setActivity((BookmarkQuestionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(BookmarkQuestionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSolutionLayout((LayoutSolutionBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSolutionLayout(LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarTransBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view of this layout depends on them.
        // The children are then run through executeBindingsOn, which handles their own pending
        // work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(solutionLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
