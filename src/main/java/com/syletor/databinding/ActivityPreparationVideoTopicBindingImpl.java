/*
 * Binds the preparation video topic layout from an 8-slot view tree, watching three nested
 * included bindings and one local list. Changes from the nested bindings set bits 0x1 to 0x4 under
 * the instance lock, and invalidateAll sets 0x10. executeBindings takes and clears the mask and
 * applies the list divider only when 0x10 is present. It then runs the toolbar, network and
 * empty-data bindings in that order. The constructor ends in invalidateAll, so the divider is
 * applied on the first pass.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.activities.PreparationVideoTopicActivity;

public class ActivityPreparationVideoTopicBindingImpl extends ActivityPreparationVideoTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, contains the back toolbar include in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {3},
            new int[] {R.layout.tool_bar_back});
        // The relative layout in slot 1 contains the network and empty-data includes in slots 4
        // and 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Slots 6 and 7 hold views found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    // views
    private final RelativeLayout mboundView1;

    public ActivityPreparationVideoTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationVideoTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches onFieldChange: network 0, mToolbar 1, emptyData 2.
        // This order differs from the constructor's argument order, so the indices themselves must
        // be kept in step.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (LayoutEmptyDataBinding) bindings[5]
            , (ToolBarBackBinding) bindings[3]
            , (LayoutNetworkBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[7]
            );
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.mToolbar);
        // The inner relative layout holding two includes has no public field. It is kept only so
        // its tag can be cleared.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with only 0x10, the bit for the divider
                // binding. The nested bindings are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false.
        if (2 == variableId) {
            setActivity((PreparationVideoTopicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(PreparationVideoTopicActivity Activity) {
        // Stores the activity only. No dirty bit or rebind request follows, and no binding pass
        // reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its own bit when field id 0 of that nested binding changes. An unknown
        // index returns false, so the base class schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
            case 2 :
                return onChangeEmptyData((LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableRecyclerOnlineTestContextR2DrawableIconHorLineDarkDivider = null;

        // The drawable is loaded and set only when bit 0x10 is present. For example, a network
        // change alone leaves mask 0x1, and 0x1 & 0x10 is 0, so the divider is left as it is while
        // the nested bindings still run.
        if ((dirtyFlags & 0x10L) != 0) {
                androidxAppcompatContentResResAppCompatResourcesGetDrawableRecyclerOnlineTestContextR2DrawableIconHorLineDarkDivider = AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_hor_line_dark);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Argument 1 is passed together with the dark horizontal divider drawable resolved
            // from the list's own context.
            DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidxAppcompatContentResResAppCompatResourcesGetDrawableRecyclerOnlineTestContextR2DrawableIconHorLineDarkDivider);
        }
        // The nested bindings run in toolbar, network, empty-data order on every pass, whichever
        // bits were set.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): mToolbar
        flag 2 (0x4L): emptyData
        flag 3 (0x8L): Activity
        flag 4 (0x10L): null
    flag mapping end*/
}
