/*
 * Binds the home activity layout. A static table gives each view id a slot in a ten-element array,
 * the public constructor has the data binding runtime fill that array by walking the root view,
 * and the private constructor hands the slots to the base class as typed view references. The
 * layout's one variable, the activity, is stored but read by no binding expression, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is an index into the array that mapBindings fills. Slot 0 is not listed
        // because the root view goes there and is cast to DrawerLayout. The id bottomNavigation
        // gets slot 1 (a CoordinatorLayout), while bottom_navigation gets slot 4 (the
        // AHBottomNavigation).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.imgprofile, 5);
        sViewsWithIds.put(R.id.imgaddpost, 6);
        sViewsWithIds.put(R.id.imgfilter, 7);
        sViewsWithIds.put(R.id.imgmore, 8);
        sViewsWithIds.put(R.id.viewmore, 9);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must stay one more than the highest slot in sViewsWithIds, or a slot index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syletor.customviews.bottomnavigation.AHBottomNavigation) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (com.syletor.customviews.bottomnavigation.AHBottomNavigationViewPager) bindings[3]
        );
        // Clears the root drawer's tag before setRootTag stores this binding against the root
        // view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "activity" variable
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 arrives with an object that is not a
            // HomeActivity.
            setActivity((com.syletor.ui.activities.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syletor.ui.activities.HomeActivity Activity) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flags from different threads are serialised. The flags start with all bits set, so the
        // binding is already pending before the constructor narrows them to 0x2.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
