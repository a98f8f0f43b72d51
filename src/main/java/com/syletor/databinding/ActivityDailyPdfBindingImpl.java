/*
 * Wires a 10-slot view array from mapBindings into the parent class's fields for a layout rooted
 * in a CoordinatorLayout. The layout contains toolbar and network-state includes, three text views
 * that get a bold font and two views found by id. Construction links both includes as child
 * bindings and calls invalidateAll. That sets bit 0x8, the only bit that makes executeBindings
 * apply the font. Changes from the includes set bits 0x1 and 0x2, and the pass they trigger only
 * rebinds the children.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ActivityDailyPdfBindingImpl extends ActivityDailyPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 for the root, 1 and 2 for LinearLayouts, 3 to 5 for tagged text views,
        // 6 and 7 for includes, and 8 and 9 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits in mainLayout (slot 1) and is bound into slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {6},
            new int[] {R.layout.tool_bar_back});
        // The network include sits in the LinearLayout in slot 2 and is bound into slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {7},
            new int[] {R.layout.layout_network});
        // Only the progress bar and the download container are matched by id, into slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.downloadLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDailyPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the 10 used for IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDailyPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: toolbar (0) and network (1). For example, cordinatorLayout is
        // slot 0, the root, and tvPdfName is slot 3.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags that mapBindings matched; the same is done for each tagged view
        // below.
        this.cordinatorLayout.setTag(null);
        this.downloadPdf.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mainLayout.setTag(null);
        // Kept privately as the parent of the network include; it has no public field.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the network binding as a child so its rebinds go through this binding.
        setContainedBinding(this.network);
        this.tvPdfName.setTag(null);
        this.viewPdf.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since it calls into both child bindings.
        invalidateAll();
    }

    /**
     * Leaves only bit 0x8 set, invalidates both includes and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set, or if the toolbar or the network binding reports pending
     * work.
     */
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
        return false;
    }

    /**
     * Only id 2 is accepted, cast to the activity type; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.DailyPdfDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a flag, so no rebind is requested.
     */
    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.DailyPdfDetailActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Routes local field 0 to the toolbar handler and 1 to the network handler; other ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; other field ids are ignored.
     */
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2; other field ids are ignored.
     */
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
        // Reads and clears the flags together under the lock, so no bit set during the copy is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so the three fonts are set. A toolbar
        // change leaves 0x1, and 0x1 & 0x8 is 0, so the fonts are skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            com.syletor.binding.DataBindingAdapter.setFont(this.downloadPdf, this.downloadPdf.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvPdfName, this.tvPdfName.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.viewPdf, this.viewPdf.getResources().getString(R.string.font_bold));
        }
        // Both includes are rebound on every pass, whatever bits were set.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
