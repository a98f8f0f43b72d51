/*
 * Binds the home screen layout and drives its three included bindings. The constructor maps 13
 * slots from the inflated tree, registers the toolbar, search toolbar and network bindings as
 * children, and marks the setup as pending. mDirtyFlags keeps one bit for each child (0x1, 0x2,
 * 0x4), set in onFieldChange when a child reports a change, plus 0x10 for setup. executeBindings
 * applies the font and dividers on setup, then lets each child run its own pending bindings.
 * invalidateAll and hasPendingBindings walk the same three children, so the whole tree is
 * refreshed or reported together.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.ui.fragments.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the drawer root, 1 to 5 are tagged views, 6 to 8 hold included
        // bindings, and 9 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The network layout is included inside the view in slot 1, and its binding lands in slot
        // 8.
        sIncludes.setIncludes(1, new String[] {"layout_network"}, new int[] {8}, new int[] {R.layout.layout_network});
        // Both toolbars are included inside the view in slot 2. The arrays pair each layout name
        // with a slot and a resource, so home_toolbar goes to slot 6 and home_search_toolbar to
        // slot 7.
        sIncludes.setIncludes(2, new String[] {"home_toolbar", "home_search_toolbar"},
            new int[] {6, 7},
            new int[] {R.layout.home_toolbar, R.layout.home_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.dataOuter, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.popupBubble, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.syletor.databinding.HomeSearchToolbarBinding) bindings[7]
            , (com.syletor.databinding.HomeToolbarBinding) bindings[6]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.webianks.library.PopupBubble) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.drawerLayout.setTag(null);
        // setContainedBinding makes this binding the parent of the included one. A rebind request
        // from the child then goes through this object, which runs the child's pending work from
        // its own executeBindings.
        setContainedBinding(this.homeSearchToolbar);
        setContainedBinding(this.homeToolbar);
        // The two container views have no public field. They are held here so their tags can be
        // cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.recyclerSubject.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 queues the font and divider setup; the children are
                // invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is reset too, so a full refresh also redraws both toolbars and the
        // network view.
        homeToolbar.invalidateAll();
        homeSearchToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so pending work in any included
        // layout keeps the result true.
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (homeSearchToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        // The fragment is only stored. No dirty bit is set and no rebind is requested, since no
        // view here reads it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding changed. Ids outside 0 to 2 are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSearchToolbar((com.syletor.databinding.HomeSearchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeHomeToolbar((com.syletor.databinding.HomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeSearchToolbar(com.syletor.databinding.HomeSearchToolbarBinding HomeSearchToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id is reported as unhandled and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // The same rule for the network binding, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.syletor.databinding.HomeToolbarBinding HomeToolbar, int fieldId) {
        // The same rule for the toolbar binding, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // starts a new one.
            mDirtyFlags = 0;
        }

        // Child bits 0x1 to 0x4 are not tested here. This block runs only after invalidateAll or
        // on the first pass, when the flags start as all ones and so contain 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                com.syletor.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_medium));
                // The two lists get different drawables and a different second argument to
                // setDivider: 1 here and 0 on the next line.
                com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_line_light));
                com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(), R.drawable.divider_vertical));
        }
        // Children are executed on every pass, even when only a child bit was set, so an included
        // layout's pending work runs along with the parent's.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(homeSearchToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSearchToolbar
        flag 1 (0x2L): network
        flag 2 (0x4L): homeToolbar
        flag 4 (0x10L): null
    flag mapping end*/
}
