/*
 * Builds the view references from an inflated root and applies this layout's only bound
 * expressions, a font on six TextViews. The public constructor runs mapBindings over the tree with
 * the static include and ID tables to fill a 22-slot array. The private constructor casts the
 * slots into the base fields, clears binding tags and calls invalidateAll, which schedules
 * executeBindings. That pass reads and clears mDirtyFlags under a lock, sets fonts only after a
 * full invalidation and always hands the included toolbar its own pass; toolbar changes arrive
 * through onFieldChange as a separate dirty bit.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

@SuppressWarnings("unchecked")
public class ActivityMyDownloadsBindingImpl extends ActivityMyDownloadsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array: slots 0 to 7 are tagged views, slot 8 is the
        // toolbar binding and slots 9 to 21 are views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The tool_bar_back layout is included inside the view at slot 1, and its binding object
        // is stored in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {8},
            new int[] {com.syletor.R.layout.tool_bar_back});
        // Maps view IDs to array slots so mapBindings can place views that have an ID but no bound
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 9);
        sViewsWithIds.put(R.id.storage, 10);
        sViewsWithIds.put(R.id.rlStoragee, 11);
        sViewsWithIds.put(R.id.rmSwitch, 12);
        sViewsWithIds.put(R.id.sdcard, 13);
        sViewsWithIds.put(R.id.myRecyclerView, 14);
        sViewsWithIds.put(R.id.infoOuter, 15);
        sViewsWithIds.put(R.id.videoIcon, 16);
        sViewsWithIds.put(R.id.recyclerViewList, 17);
        sViewsWithIds.put(R.id.videoLayout, 18);
        sViewsWithIds.put(R.id.videoView, 19);
        sViewsWithIds.put(R.id.mediaController, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    private final CoordinatorLayout mboundView0;
    /**
     * Kept privately because the base class has no field for them, yet executeBindings must reach
     * these two TextViews to set their fonts; the root at slot 0 is kept for the tag clearing
     * below.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ActivityMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, used by the toolbar binding as local field 0. The casts
        // follow the base constructor's parameter order, not slot order: for example totalVideo
        // comes from slot 7 while tvView comes from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[8]
            , (com.syletor.videoplayInterface.UniversalMediaController) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.syletor.customviews.rmswitches.RMSwitch) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.syletor.videoplayInterface.UniversalVideoView) bindings[19]
            );
        // Clears the tags that mapBindings used to find these views.
        this.activityMyDownloads.setTag(null);
        // Makes the toolbar binding a child of this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.totalVideo.setTag(null);
        this.tvNoText.setTag(null);
        this.tvView.setTag(null);
        this.videoName.setTag(null);
        // Tags the root with this binding so it can be looked up from the view afterwards.
        setRootTag(root);
        // Forces the first pass: marks everything dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, kept apart from 0x1, which marks a toolbar
                // change; setActivity sets no bit at all.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so the next pass also rebinds every toolbar
        // expression.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the included toolbar still has unapplied changes;
            // false only when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.MyDownloadsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syletor.ui.activities.MyDownloadsActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id returns false and causes no
                // rebind.
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // fieldId 0 means the whole child changed: it sets bit 0x1 and returns true, which makes
        // the base class request a rebind. Any other fieldId is ignored.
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
        // Snapshot and clear under the lock, so a change that arrives during the pass sets a fresh
        // bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only when bit 0x4 is set; a toolbar-only change (0x1) skips them.
        // After the constructor the flags are 0x4, so all six TextViews get their fonts on the
        // first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each font name is read as a string resource from the view's own Resources and handed
            // with the view to DataBindingAdapter.setFont.
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.totalVideo, this.totalVideo.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvNoText, this.tvNoText.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvView, this.tvView.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.videoName, this.videoName.getResources().getString(R.string.font_bold));
        }
        // Runs whatever the flags are; the toolbar binding works from its own flags.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
