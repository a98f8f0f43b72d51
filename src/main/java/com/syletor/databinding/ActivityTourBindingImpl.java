/*
 * Binds the tour layout, which has no included layouts and no observed fields. The constructor
 * maps seven slots, clears the tags of the four tagged views and calls invalidateAll, which sets
 * bit 0x2 and requests a rebind. While that bit is set, executeBindings applies the medium font to
 * the help, email and Google text views.
 */
package com.syletor.databinding;

import android.view.View;
import com.syletor.R;

public class ActivityTourBindingImpl extends ActivityTourBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are id-only views; slots 0 to 3 are the root and the three text views that
        // receive fonts.
        sViewsWithIds.put(R.id.pagerContainer, 4);
        sViewsWithIds.put(R.id.headerOuter, 5);
        sViewsWithIds.put(R.id.img, 6);
    }
    private long mDirtyFlags = -1L;

    public ActivityTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.btnHelp.setTag(null);
        this.coordinator.setTag(null);
        this.llEmail.setTag(null);
        this.llGoogle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the fonts are applied again after
                // each invalidateAll.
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
        boolean variableSet = true;
        // 2 is the binding id of the "activity" variable
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.TourActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.TourActivity Activity) {
        // Only stores the activity; nothing is marked dirty.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so the test below works on one consistent
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                        com.syletor.binding.DataBindingAdapter.setFont(this.btnHelp, this.btnHelp.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.llEmail, this.llEmail.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.llGoogle, this.llGoogle.getResources().getString(R.string.font_medium));
        }
    }
}
