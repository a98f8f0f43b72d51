/*
 * Binds the teacher detail screen to its view tree. The static tables tell mapBindings which of 14
 * array slots hold included layouts and which hold views found only by id. The constructors hand
 * those slots to the base fields, and executeBindings applies fonts and a list divider. A long of
 * dirty bits is shared under the object lock: invalidateAll and the two change callbacks set bits,
 * and executeBindings takes and clears them in one locked step. The included toolbar and network
 * bindings are invalidated, checked for pending work and executed along with this one, so a rebind
 * here refreshes them too.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.activities.TeacherDetailActivity;

public class ActivityTeacherDetailBindingImpl extends ActivityTeacherDetailBinding  {

    /**
     * Has 14 slots, one per mapped view. Slot 1 is the parent that includes the toolbar layout at
     * slot 8, and slot 5 includes the network layout at slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are looked up only by id to slots 10 to 13, after all the tagged
     * and included views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {8},
            new int[] {R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(5, 
            new String[] {"layout_network"},
            new int[] {9},
            new int[] {R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.teacherImage, 11);
        sViewsWithIds.put(R.id.llSideIcons, 12);
        sViewsWithIds.put(R.id.dataOuter, 13);
    }
    // views
    private final TextView mboundView4;
    /**
     * Slot 5 is the container that includes the network layout (see sIncludes). It has no public
     * field in the base class, so it is held here.
     */
    private final LinearLayout mboundView5;

    public ActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 14-entry array from sIncludes and sViewsWithIds. The
        // slot numbers cast in the private constructor must match those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the toolbar and network bindings, which use ids 0 and
        // 1 in onFieldChange. Slot 0 is the root coordinator layout.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[10]
            , (CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.syletor.databinding.ToolBarTeacherProfileBinding) bindings[8]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each tagged view carried for mapping. setRootTag below then links root to
        // this binding.
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Registers this binding as the container of the included toolbar binding. The network
        // include is registered the same way further down.
        setContainedBinding(this.mToolbar);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.teacherName.setTag(null);
        this.teacherSubject.setTag(null);
        setRootTag(root);
        // Sets the static-attribute bit and schedules the first bind, so fonts and the divider are
        // applied once that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it leaves only bit 3 set and clears bits 0 and
                // 1, because the two included bindings are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        // Schedules a bind rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the first
            // bind. Otherwise the children are asked in turn, stopping at the first true.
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
        // Only variable id 2, the activity, is accepted. Any other id returns false so the caller
        // can tell it was ignored.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.TeacherDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(TeacherDetailActivity Activity) {
        // The activity is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding and 1 is the network binding; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0. Returning true tells the caller a rebind is needed, and any
        // other field id returns false.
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
            // Copying and clearing inside one lock means a flag raised by another thread during
            // binding survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so 0x8 & 0x8 is non-zero and the fonts
        // and divider apply. A toolbar-only change leaves 0x1, which skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
                DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_medium));
                // Loads the grey divider drawable through AppCompatResources using the list's own
                // context.
                DataBindingAdapter.setDivider(this.recyclerData, 1, AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_line_grey));
                DataBindingAdapter.setFont(this.teacherName, this.teacherName.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.teacherSubject, this.teacherSubject.getResources().getString(R.string.font_medium));
        }
        // The included bindings are executed on every pass, whatever this binding's own bits are.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag: bit 0 mToolbar, bit 1 network, bit 3 static attributes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
