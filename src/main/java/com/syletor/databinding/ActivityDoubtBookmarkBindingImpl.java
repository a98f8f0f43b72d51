/*
 * Binds the bookmark screen: the constructor maps five slots, including a nested toolbar binding,
 * into the parent's fields, and a dirty bit mask decides what executeBindings reapplies.
 * invalidateAll sets the 0x8 bit, which applies a font and a list divider. Toolbar change reports
 * set 0x1, and a pass caused only by that bit just rebinds the nested toolbar.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

public class ActivityDoubtBookmarkBindingImpl extends ActivityDoubtBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 1, the RelativeLayout, hosts tool_bar_back_sync, whose binding
        // goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back_sync"},
            new int[] {4},
            new int[] {R.layout.tool_bar_back_sync});
        // No id table, so slots come only from tagged views and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDoubtBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 0, 3, 2 and 4 in the parent's parameter order, not slot order, and
        // each must match the type mapBindings placed in that slot.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syletor.databinding.ToolBarBackSyncBinding) bindings[4]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nobookmark.setTag(null);
        this.recyclerBookList.setTag(null);
        // Registers the toolbar as a nested binding, so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is unboxed with (int), so a null or non-Integer value throws instead of returning
        // false. Id 2 goes to setActivity, and anything else returns false.
        if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (2 == variableId) {
            setActivity((com.syletor.ui.activities.MyDoubtBookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // Stores the index only; it sets no dirty bit and requests no rebind.
        this.mIndex = Index;
    }

    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.MyDoubtBookmarkActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syletor.databinding.ToolBarBackSyncBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the toolbar sets 0x1 and returns true; other ids return false.
     */
    private boolean onChangeToolbar(com.syletor.databinding.ToolBarBackSyncBinding Toolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x8, so the first pass sets the medium font on the
        // empty-bookmark text and a light divider on the list. A pass caused only by 0x1 skips
        // both.
        if ((dirtyFlags & 0x8L) != 0) {
                com.syletor.binding.DataBindingAdapter.setFont(this.nobookmark, this.nobookmark.getResources().getString(R.string.font_medium));
                com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerBookList, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerBookList.getContext(), R.drawable.divider_line_light));
        }
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
