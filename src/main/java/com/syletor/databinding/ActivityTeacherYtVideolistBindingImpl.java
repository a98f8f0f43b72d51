/*
 * Binds the teacher video list screen to its view tree. The static tables tell mapBindings where
 * included layouts and id-only views go in a 10-slot array, and the constructors hand those slots
 * to the base fields. executeBindings then applies one font and a list divider. Dirty bits live in
 * one long guarded by the object lock: invalidateAll and the toolbar and network change callbacks
 * set them, and executeBindings takes and clears them together. The included toolbar and network
 * bindings are invalidated, checked for pending work and executed along with this one.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.activities.TeacherYoutubeVideoList;

public class ActivityTeacherYtVideolistBindingImpl extends ActivityTeacherYtVideolistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 includes the toolbar layout at slot 5, and slot 2 includes the network layout at
        // slot 6. The size 10 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {5},
            new int[] {R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {6},
            new int[] {R.layout.layout_network});
        // Views found only by id go to slots 7 to 9, after all the tagged and included views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.teacherImage, 8);
        sViewsWithIds.put(R.id.dataOuter, 9);
    }
    // views
    private final LinearLayout mboundView2;

    public ActivityTeacherYtVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the filled array, which the private constructor then casts slot by
        // slot into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherYtVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the toolbar and network bindings, whose ids 0 and 1
        // are used in onFieldChange. Slot 0 is the root coordinator layout.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.syletor.databinding.ToolBarTeacherProfileBinding) bindings[5]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.mToolbar);
        // Slot 2 is the container of the network include. It has no public field, so it is held
        // privately.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        setRootTag(root);
        // Sets the static bit and schedules the first bind, so the font and divider apply once
        // that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bits 0 and 1 are cleared because the included
                // bindings are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value makes this true before the first bind.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.TeacherYoutubeVideoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(TeacherYoutubeVideoList Activity) {
        // The activity is only stored: no flag is set, no rebind follows, and executeBindings
        // never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means flags raised while binding is in
            // progress survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so the font and divider apply. A
        // network-only change leaves 0x2, which skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
                DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setDivider(this.recyclerData, 1, AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_line_grey));
        }
        // The child bindings run on every pass, regardless of this binding's own flags.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag: bit 0 mToolbar, bit 1 network, bit 3 static attributes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
