/*
 * Implements the local-download list binding: it maps eight slots into typed fields, wires in the
 * network and empty-data includes, and applies a divider and a light font once per full
 * invalidation. mDirtyFlags, guarded by the object's lock, records what changed: bits 0x1 and 0x2
 * come from the includes and 0x8 from invalidateAll. executeBindings takes a snapshot, clears the
 * flags, styles its own views only when 0x8 was set, then runs each include's pending bindings.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import com.syletor.R;

public class ActivityLocalDownloadListBindingImpl extends ActivityLocalDownloadListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) puts both included layouts under the root coordinator at slot 0.
        // They land at slots 3 (network) and 4 (empty data); slots 5 to 7 are resolved by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {com.syletor.R.layout.layout_network,
                com.syletor.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLocalDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocalDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed field per include, matching the two cases in onFieldChange.
        // Slot 0 is the root coordinator and slot 1 is the text view held privately as
        // mboundView1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        this.localDownloads.setTag(null);
        // This text view has no public field in the parent, so it is kept here only to receive the
        // font in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that triggers the divider and font, so they are reapplied
                // only after an invalidateAll.
                mDirtyFlags = 0x8L;
        }
        networkLayout.invalidateAll();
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
        if (networkLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. The activity is stored without a rebind because no expression
        // here reads it.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.LocalDownlaodsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syletor.ui.activities.LocalDownlaodsListActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-data include and slot 1 the network include, matching the bit each
        // handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetworkLayout((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkLayout(com.syletor.databinding.LayoutNetworkBinding NetworkLayout, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x2 and reports a change, while other ids return
        // false.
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
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x8, so the divider and font are applied. A
        // snapshot of only 0x1 skips them and just runs the includes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.syletor.binding.DataBindingAdapter.setDivider(this.localDownloads, 1, AppCompatResources.getDrawable(this.localDownloads.getContext(), R.drawable.divider_hor_line_dark));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_light));
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(networkLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyData);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
