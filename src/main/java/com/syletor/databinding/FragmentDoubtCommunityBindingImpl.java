/*
 * Binds the doubt community screen to a DoubtCommunityFragment. It holds the mapped views, gives
 * info and myExercise one shared click listener that forwards to the fragment, and sets the fonts
 * of title and subTitle. All state sits in the mDirtyFlags bit mask. setFragment, invalidateAll
 * and change reports from the two included bindings (layoutNetwork, emptyData) set bits there.
 * executeBindings takes a copy of the mask, clears it, applies only the work those bits select,
 * and then rebinds both included bindings. The constructor must end with invalidateAll so that the
 * first pass sets listeners and fonts.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class FragmentDoubtCommunityBindingImpl extends FragmentDoubtCommunityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11-slot bindings array gets the layout_network include in slot 5 and the
        // layout_empty_data include in slot 6, found under the root in slot 0, in the order their
        // names and layouts are listed.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Views found by id fill slots 7 to 10, and slots 1 to 4 take views that mapBindings finds
        // by binding tag, so a size of 11 covers every index from 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 7);
        sViewsWithIds.put(R.id.infoOuter, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built on the first pass that has a non-null fragment, then reused by pointing it at whatever
     * fragment is current.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentDoubtCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and include bindings in the slot
        // order fixed by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed children, matching local field ids 0 (emptyData) and 1
        // (layoutNetwork) in onFieldChange; the casts pick slots, e.g. bindings[7] is dataOuter.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Registers each include as contained in this binding, so its rebinding runs under this
        // parent.
        setContainedBinding(this.emptyData);
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.info.setTag(null);
        setContainedBinding(this.layoutNetwork);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myExercise.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment drops any pending 0x1, 0x2 or 0x4 bits. That loses nothing, because
        // every branch of executeBindings also fires on 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutNetwork.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own mask or either include still has work, checking in
        // that order and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetwork.hasPendingBindings()) {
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
        // 15 is the only variable id this binding accepts; any other id returns false so the
        // caller learns the variable was not taken.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.DoubtCommunityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.DoubtCommunityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x4, so the next pass rebuilds the click listeners. 0x4 & 0x8 is 0, so the
            // fonts are not applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 and 1 follow the order in which the two includes were counted by
                // the super call.
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets a bit (0x1). No branch of executeBindings tests
            // 0x1 or 0x2, so these bits only keep hasPendingBindings true until the next pass
            // clears them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNetwork(com.syletor.databinding.LayoutNetworkBinding LayoutNetwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit that another thread sets after this
        // point for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.DoubtCommunityFragment Fragment = mFragment;

        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc is 0x4 | 0x8, meaning a fragment change or a full invalidation. After
        // invalidateAll the mask is 0x8, and 0x8 & 0xc = 0x8, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // If the fragment is null, the local listener stays null, and info and myExercise
                // are left with no click handler.
                if (Fragment != null) {
                    // read Fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.info.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.myExercise.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // The fonts come from string resources and do not depend on the fragment, so they are
        // applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingAdapter.setFont(this.subTitle, this.subTitle.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_bold));
        }
        // The included bindings are brought up to date after this binding's own views, in the same
        // pass.
        executeBindingsOn(layoutNetwork);
        executeBindingsOn(emptyData);
    }
    /**
     * Forwards a click to the fragment's onClick(View). setValue returns null for a null fragment,
     * so the caller ends up passing null instead of a listener with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.DoubtCommunityFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.DoubtCommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): layoutNetwork
        flag 2 (0x4L): fragment
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
