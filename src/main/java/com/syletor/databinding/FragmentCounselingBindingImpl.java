/*
 * Binds the counseling fragment layout. A static table tells mapBindings which slots of a 7-entry
 * array hold the root, the tagged views, three included layouts and a swipe-refresh view found by
 * id, and the constructor casts those slots into the inherited fields. A long of dirty bits,
 * guarded by synchronizing on this, records what must be rebound: invalidateAll and change
 * callbacks from the included bindings set bits, and executeBindings reads and clears them in one
 * step. The only binding of its own is a divider on the recycler, applied when the invalidate-all
 * bit is set, after which the three included bindings run.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;

public class FragmentCounselingBindingImpl extends FragmentCounselingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the LinearLayout, 2 the shimmer recycler, 3 to 5 the included
        // bindings, 6 the swipe-refresh layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // The toolbar is included inside the view at slot 1, not inside the root, so it is listed
        // under index 1.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_trans"},
            new int[] {5},
            new int[] {R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        // The swipe-refresh layout carries no binding tag, so mapBindings finds it by its id and
        // puts it in slot 6.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCounselingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCounselingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[4]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag null.
        this.dataOuter.setTag(null);
        // Makes this binding the container of the included binding, tying the child to this
        // binding's rebinds.
        setContainedBinding(this.emptyData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings applies the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending child bits are dropped; each child is
                // invalidated directly below instead.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of its own is set or if any included binding has
            // work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (testToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.CounselingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.CounselingFragment Fragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, so a new
        // fragment does not by itself update any view.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 network, 1 testToolbar and 2 emptyData; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeTestToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
            case 2 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding NetworkBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the bit; every other field id returns
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTestToolbar(com.syletor.databinding.ToolBarTransBinding TestToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x10, so the divider is set; a later network
        // change leaves only 0x1, and 0x1 & 0x10 is 0, so the divider is skipped and only the
        // children run.
        if ((dirtyFlags & 0x10L) != 0) {
                // The drawable is resolved through AppCompatResources from the recycler's own
                // context, and the 1 is passed unchanged to setDivider.
                com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_line_light));
        }
        // The included bindings are executed on every pass, whichever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): testToolbar
        flag 2 (0x4L): emptyData
        flag 4 (0x10L): null
    flag mapping end*/
}
