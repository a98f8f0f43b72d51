/*
 * Implements the discuss fragment binding. A static table maps the 14-slot array from mapBindings
 * to the root, seven tagged views, three included layouts and three views found by id. Dirty bits
 * in mDirtyFlags, guarded by synchronizing on this, are set by invalidateAll (0x10), by
 * setFragment (0x8) and by change callbacks from the included bindings (0x1 to 0x4).
 * executeBindings reads and clears them, puts one shared listener that forwards clicks to the
 * fragment on the six icons when the fragment or invalidate bit is set, adds a recycler divider on
 * the invalidate bit, and then runs the three included bindings.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;

public class FragmentDiscussBindingImpl extends FragmentDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root LinearLayout, 1 to 6 the icon images, 7 the recycler, 8 to 10 the
        // included bindings, 11 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"home_toolbar", "layout_network", "layout_empty_data"},
            new int[] {8, 9, 10},
            new int[] {R.layout.home_toolbar, R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding tag, so mapBindings locates them by id.
        sViewsWithIds.put(R.id.dataOuter, 11);
        sViewsWithIds.put(R.id.horizental, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon slots are not in field order: fb 1, insta 2, twitter 3, youtube 4, whatsapp 5,
        // telegram 6.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[11]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.syletor.databinding.HomeToolbarBinding) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        setContainedBinding(this.emptyData);
        this.fb.setTag(null);
        setContainedBinding(this.homeToolbar);
        this.insta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        this.telegram.setTag(null);
        this.twitter.setTag(null);
        this.whatsapp.setTag(null);
        this.youtube.setTag(null);
        setRootTag(root);
        // Leaves only the 0x10 bit set, so the first pass sets both the listeners and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending fragment or child bits; the
                // fragment bit is not needed because 0x10 alone passes the 0x18 test in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        homeToolbar.invalidateAll();
        network.invalidateAll();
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
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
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
        // Only BR.fragment is accepted; any other id returns false without storing anything.
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.DiscussFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.DiscussFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings reattach the listeners for the new fragment,
            // null included.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs property observers, and requestRebind schedules the pass
        // that applies the bit.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here are 0 emptyData, 1 network and 2 homeToolbar, an order that differs from
        // invalidateAll.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeHomeToolbar((com.syletor.databinding.HomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification sets the bit and reports a change.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.syletor.databinding.HomeToolbarBinding HomeToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fragmentOnClickListener = null;
        com.syletor.ui.fragments.DiscussFragment fragment = mFragment;
        // 0x18 is the fragment bit 0x8 plus the invalidate bit 0x10. Example: setFragment(f)
        // leaves 0x8; 0x8 & 0x18 is nonzero, so the listener is bound to f, while 0x8 & 0x10 is 0,
        // so the divider is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            if (fragment != null) {
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null fragment, so the icons then get a null listener
                // and this binding gives them no click handling.
                fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Every icon receives the same listener, so the fragment tells the icons apart by the
            // View passed to onClick.
            this.fb.setOnClickListener(fragmentOnClickListener);
            this.insta.setOnClickListener(fragmentOnClickListener);
            this.telegram.setOnClickListener(fragmentOnClickListener);
            this.twitter.setOnClickListener(fragmentOnClickListener);
            this.whatsapp.setOnClickListener(fragmentOnClickListener);
            this.youtube.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Applied only on the invalidate bit, so fragment or child changes do not add the
                // divider again.
                com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_line_light));
        }
        // The included bindings run on every pass.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.DiscussFragment value;
        /**
         * Stores the target and returns this, or null when the target is null, so the caller gets
         * either a usable listener or none in one expression.
         */
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.DiscussFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the stored fragment; executeBindings attaches an instance only after
            // setValue received a non-null fragment.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): network
        flag 2 (0x4L): homeToolbar
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
