/*
 * Binds the doubt subject screen to a DoubtSubjcetFragment. The shared click listener goes on
 * sliderBack only, and title and subTitle get their fonts. Dirty bits in mDirtyFlags come from
 * setFragment, invalidateAll and the two included bindings. executeBindings consumes those bits,
 * applies the listener and font work they select, and then rebinds layoutNetwork and emptyData.
 * The constructor ends with invalidateAll so that the first pass does everything.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class FragmentDoubtSubjectBindingImpl extends FragmentDoubtSubjectBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, tagged views at 1 to 3 (sliderBack, title, subTitle), includes
        // at 4 and 5, and id views at 6 to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // infoOuter, dataOuter, swipeRefreshLayout and recyclerOnlineTest are looked up by id
        // rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoOuter, 6);
        sViewsWithIds.put(R.id.dataOuter, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created when the first fragment arrives and then pointed at each later fragment rather than
     * rebuilt.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentDoubtSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed children; the slot casts must match the table above, e.g. bindings[9] is the
        // ShimmerRecyclerView.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[4]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers both includes as children so that their rebinding runs under this binding.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.layoutNetwork);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.sliderBack.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass sets the listener and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits; 0x8 alone is enough because both
                // branches of executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        layoutNetwork.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either include has work left; a later executeBindings
            // pass resets it.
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
        // Accepts only variable id 15 and returns false for any other.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.DoubtSubjcetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.DoubtSubjcetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 reruns only the listener branch; the font branch needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match emptyData and layoutNetwork, the two observed children.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1. executeBindings never reads 0x1 or 0x2, so the bit only makes
            // hasPendingBindings true until cleared.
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
        // Take the mask and zero it atomically, so a setFragment that runs during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.DoubtSubjcetFragment Fragment = mFragment;

        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers bits 0x4 and 0x8. For example, a mask of 0x2 from layoutNetwork alone gives
        // 0x2 & 0xc = 0, so the listener is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {



                // When the fragment is null, sliderBack receives a null listener and stops
                // responding to clicks.
                if (Fragment != null) {
                    // read Fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.sliderBack.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The font names are read from string resources each time this branch runs, which
            // happens only on full invalidation.
            DataBindingAdapter.setFont(this.subTitle, this.subTitle.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_bold));
        }
        // The includes run their own pending bindings after this binding's views are updated.
        executeBindingsOn(layoutNetwork);
        executeBindingsOn(emptyData);
    }
    /**
     * Calls onClick(View) on the stored fragment. setValue returns this only when the fragment is
     * non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.DoubtSubjcetFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.DoubtSubjcetFragment value) {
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
