/*
 * Binds the plus-video layout by resolving its 20-slot view tree once, then tracking in a bit mask
 * which parts changed. A full invalidation, setting the fragment, or a change reported by either
 * nested included binding sets a bit under the instance lock. executeBindings takes and clears the
 * mask, wires one shared click listener to five views, and applies fonts and list dividers only on
 * a full pass. It then runs the two nested bindings. The constructor ends with invalidateAll, so
 * the first pass applies fonts, dividers and listeners.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.fragments.PlusVideoDetailFragment;

public class ActivityPlusVideoBindingImpl extends ActivityPlusVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the outer linear layout, contains the two included layouts. Their bindings land
        // in slots 14 and 15 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {14, 15},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Views that carry an id but no binding expression are found by id and placed in slots 16
        // to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.dataOuter, 17);
        sViewsWithIds.put(R.id.timerInfo, 18);
        sViewsWithIds.put(R.id.infoOuter, 19);
    }
    // views
    private final TextView mboundView5;
    // variables
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and returns the 20-slot array that the private constructor
     * casts into typed fields. Its indices must stay in step with sIncludes and sViewsWithIds.
     */
    public ActivityPlusVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPlusVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed nested bindings: network as field 0
        // and emptyData as field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[17]
            , (LayoutEmptyDataBinding) bindings[15]
            , (FloatingActionButton) bindings[13]
            , (LinearLayout) bindings[19]
            , (AppCompatTextView) bindings[4]
            , (LayoutNetworkBinding) bindings[14]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.aboutCourse.setTag(null);
        this.buyNow.setTag(null);
        this.callRequest.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Registers the nested binding with this parent, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.emptyData);
        this.fab.setTag(null);
        this.loadMore.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.outerlayout.setTag(null);
        this.recyclerCategory.setTag(null);
        this.recyclerData.setTag(null);
        this.txtDay.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        // Stores this binding on the root view so it can later be looked up from there.
        // invalidateAll then replaces the all-ones initial mask with 0x8 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask rather than OR-ing into it, leaving only 0x8, the bit for the constant
        // font and divider bindings. executeBindings tests the listener block with 0xc, so this
        // one bit also rewires the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, so the next pass redraws them in full.
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any local bit is set or either nested binding has work. The
        // lock only covers reading the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id changes nothing and returns false, so the
        // caller can tell the variable was not handled here.
        if (15 == variableId) {
            setFragment((PlusVideoDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(PlusVideoDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lets the next pass rebuild the listeners without reloading fonts: 0x4 & 0xc
            // is nonzero, but 0x4 & 0x8 is zero.
            mDirtyFlags |= 0x4L;
        }
        // Observers registered on this binding are told that variable 15 changed before the rebind
        // is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field index to its nested binding. Returning true marks the change as
        // handled, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(LayoutNetworkBinding Network, int fieldId) {
        // Only field id 0 counts, recorded as bit 0x1. executeBindings clears it with the rest of
        // the mask and runs the nested bindings on every pass, whichever bits are set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Follows the same rule as onChangeNetwork, recorded in bit 0x2.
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
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlusVideoDetailFragment Fragment = mFragment;
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null fragment the listener stays null. The five views below then lose any
                // earlier listener instead of keeping one aimed at an old fragment.
                if (Fragment != null) {
                    // read Fragment::onClick
                    FragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.aboutCourse.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.buyNow.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.callRequest.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.fab.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.loadMore.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
        // Fonts and dividers depend on no variable, so they are applied only on passes that carry
        // the 0x8 bit set by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
            // The category list gets argument 0 with the white vertical divider, and the data list
            // gets 1 with the line divider. Each drawable is resolved through AppCompatResources
            // from that list's own context.
            DataBindingAdapter.setDivider(this.recyclerCategory, 0, AppCompatResources.getDrawable(this.recyclerCategory.getContext(), R.drawable.divider_vertical_white));
            DataBindingAdapter.setDivider(this.recyclerData, 1, AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_line));
            DataBindingAdapter.setFont(this.txtDay, this.txtDay.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(R.string.font_bold));
        }
        // The nested bindings run after the local views on every pass.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the fragment that receives clicks. One instance is kept by the binding and
         * retargeted on each pass that has a fragment.
         */
        private PlusVideoDetailFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener. Otherwise it
         * returns itself, letting one instance be reused across passes.
         */
        public OnClickListenerImpl setValue(PlusVideoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click, with the clicked view, to the fragment's onClick. The binding
            // creates and installs this listener only when the fragment is non-null, so value is
            // set whenever clicks can arrive.
            this.value.onClick(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): Fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
