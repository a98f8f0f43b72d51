/*
 * Binds the package-list screen to a MyPackageFragment and to two included layouts. The
 * constructor maps seven view slots and queues a full rebind. setFragment marks the fragment
 * dirty, and executeBindings later applies whatever the dirty bits select: the back view's click
 * listener, the recycler divider and the two included bindings. mDirtyFlags is the shared pending
 * state and is always read or changed under the object's lock, so setters on other threads cannot
 * lose bits.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class FragmentMyPackageBindingImpl extends FragmentMyPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the root in slot 0 includes layout_network into
        // slot 3 and layout_empty_data into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // dataOuter and swipeRefreshLayout are found by id into slots 5 and 6; slots 1 and 2 are
        // filled without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentMyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // casts from; its size must stay 7 to cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange; each
        // cast must match the real view type in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[4]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.back.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.networkLayout);
        this.recycler.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind queued, so the first executeBindings sets both
        // the listener and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x8 alone already selects every block
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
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
        // The binding counts as pending while this binding or either included binding still has
        // dirty bits.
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
        // Any id other than 15 returns false and changes nothing; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 15 is the binding id of the fragment variable
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.MyPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.MyPackageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 alone later rebuilds only the back listener and skips the divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is emptyData and 1 is networkLayout; returning true lets the base class
        // treat the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetworkLayout((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only field id 0 of the included binding marks it dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkLayout(com.syletor.databinding.LayoutNetworkBinding NetworkLayout, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so bits set while this method
            // runs survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.MyPackageFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc is 0x4 or 0x8. For example, after setFragment the flags are 0x4, and 0x4 & 0xc
        // = 0x4, so the listener is rebuilt; a null fragment leaves it null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (fragment != null) {
                // one cached listener forwards clicks to the fragment
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null here removes any earlier click handler once the fragment has been
            // cleared.
            this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full rebind (0x8), because the divider reads no variable; a pass
            // triggered only by setFragment (0x4) skips it.
            DataBindingAdapter.setDivider(this.recycler, 1, AppCompatResources.getDrawable(this.recycler.getContext(), R.drawable.divider_hor_line_dark));
        }
        // The included layouts are executed on every pass, after this binding's own views.
        executeBindingsOn(networkLayout);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.MyPackageFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.MyPackageFragment value) {
            this.value = value;
            // A null fragment returns null, so no listener is installed; otherwise the same
            // instance is returned, now aimed at the new fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 emptyData, 0x2 networkLayout, 0x4 fragment, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
