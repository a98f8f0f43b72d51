/*
 * Creates the video player binding. mapBindings spreads the inflated tree over a fourteen-slot
 * array, with the CoordinatorLayout root in slot 0 and the views from the static id table in slots
 * 1 to 13. The private constructor casts each slot to its field. setVariable accepts only
 * BR.activity; the activity is stored, but no expression reads it, so executeBindings just clears
 * the dirty flags.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor casts. For
        // example, recyclerViewList at 13 becomes the RecyclerView argument and videoView at 3 the
        // UniversalVideoView.
        sViewsWithIds.put(R.id.videoOuter, 1);
        sViewsWithIds.put(R.id.localOuter, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.mediaController, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.onlineOuter, 6);
        sViewsWithIds.put(R.id.playerView, 7);
        sViewsWithIds.put(R.id.toolbar1, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.infoOuter, 10);
        sViewsWithIds.put(R.id.videoName, 11);
        sViewsWithIds.put(R.id.totalVideo, 12);
        sViewsWithIds.put(R.id.recyclerViewList, 13);
    }

    public ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.syletor.videoplayInterface.UniversalMediaController) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.syletor.ui.drmplayer.SimpleExoPlayerView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.syletor.videoplayInterface.UniversalVideoView) bindings[3]
            );
        // The root is also the coordinator field, so its layout tag is cleared through that field
        // rather than a separate root reference.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. setActivity never touches the flags, so this bit alone marks
                // a rebind as pending after construction.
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
        // A non-null value of another type fails the cast with ClassCastException; null is
        // accepted and clears the stored activity.
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.PlayVideoActivity) variable);
        }
        else {
            // Any id other than BR.activity leaves the binding unchanged and returns false,
            // telling the caller the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.PlayVideoActivity Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // are unaffected.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the activity, so clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
