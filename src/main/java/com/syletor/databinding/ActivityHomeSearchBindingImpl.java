/*
 * Binds the home search layout. The constructor maps the inflated views into an 8-slot array,
 * takes the included empty-data binding as a child and clears the view tags. The only binding work
 * is a grey divider on the search list, applied on full refresh. The activity variable is stored
 * but drives no view, and each pass also rebinds the child empty-data layout.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout kept as mboundView1, hosts layout_empty_data, whose binding
        // takes slot 3.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {com.syletor.R.layout.layout_empty_data});
        // Views reached only by id go to slots 4 to 7 of the 8-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syletor.R.id.back, 4);
        sViewsWithIds.put(com.syletor.R.id.linear_layout1, 5);
        sViewsWithIds.put(com.syletor.R.id.et_search, 6);
        sViewsWithIds.put(com.syletor.R.id.clear, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included empty-data binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known; any other id returns false.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.HomeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.HomeSearchActivity Activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Sets 0x1, which executeBindings does not test; the child's own updates run through
        // executeBindingsOn.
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
        // The divider drawable is a fixed resource, so it is applied only on full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapter.setDivider(this.searchList, 1, AppCompatResources.getDrawable(searchList.getContext(), R.drawable.divider_line_grey));
        }
        executeBindingsOn(emptyData);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
