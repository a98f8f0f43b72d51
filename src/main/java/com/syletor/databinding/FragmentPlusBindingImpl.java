/*
 * Binds the layout, wiring one shared click listener from the fragment to four views and a divider
 * on the list. It runs the two included layouts' bindings after its own. Dirty bits track what
 * changed: 0x1 and 0x2 for the included layouts, 0x4 for the fragment and 0x8 for a full refresh.
 * setFragment sets 0x4 and requests a rebind. executeBindings snapshots and clears the bits,
 * rebuilds the listener on 0x4 or 0x8, sets the divider only on 0x8, then executes the included
 * bindings.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

public class FragmentPlusBindingImpl extends FragmentPlusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 is the total slot count. Slot 0, the root, holds the network include in slot 6 and the
    // empty-data include in slot 7, with their layout resources listed in the same order.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"layout_network", "layout_empty_data"},
        new int[] {6/* layout_network */, 7/* layout_empty_data */},
        new int[] {R.layout.layout_network, R.layout.layout_empty_data});
    // Views with no expressions are found by id and placed in slots 8 to 16. Slots 1 to 5 are the
    // tagged views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dataOuter, 8);
    sViewsWithIds.put(R.id.infoOuter, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.subTitle, 11);
    sViewsWithIds.put(R.id.courseLayout, 12);
    sViewsWithIds.put(R.id.ongoingView, 13);
    sViewsWithIds.put(R.id.upcomingView, 14);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
    sViewsWithIds.put(R.id.plusGif, 16);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Created lazily on first use and then reused; setValue swaps in the current fragment instead of
   * allocating a new listener each pass.
   */
  private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

  /**
   * All bits set until the constructor's invalidateAll narrows them to 0x8.
   */
  private long mDirtyFlags = -1L;
  public FragmentPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are the two included bindings, observed as ids 0 (empty data) and 1 (network)
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.syletor.databinding.LayoutNetworkBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[14]
        );
    this.customerSupport.setTag(null);
    // Each included binding gets this one as its container, so its rebind requests are routed
    // here.
    setContainedBinding(this.emptyData);
    setContainedBinding(this.layoutNetwork);
    this.learnInfo.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.onGoingTxt.setTag(null);
    this.recyclerOnlineTest.setTag(null);
    this.upComingTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated too, so a full refresh re-runs their bindings on the
    // next pass.
    layoutNetwork.invalidateAll();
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
    // Pending work in either included layout counts as pending here, since executeBindings runs
    // their bindings.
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
    if (15 == variableId) {
      setFragment((com.syletor.ui.fragments.PlusFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.syletor.ui.fragments.PlusFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 15 is the same id setVariable checks.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change with field id 0 from either included binding sets its dirty bit and returns true so
    // a rebind follows; other ids are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
        case 1 :
            return onChangeLayoutNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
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
  private boolean onChangeLayoutNetwork(com.syletor.databinding.LayoutNetworkBinding LayoutNetwork, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syletor.ui.fragments.PlusFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
    // 0xc is 0x4 (new fragment) plus 0x8 (full refresh). After construction and a setFragment, the
    // flags are 0x8|0x4 = 0xc, so the listener is built and the divider set. A later setFragment
    // alone gives 0x4, so only the listener is rebuilt.
    if ((dirtyFlags & 0xcL) != 0) {
        // With no fragment the listener stays null, and the four views below get a null click
        // listener.
        if (fragment != null) {
            // read fragment::onClick
            fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.customerSupport.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.learnInfo.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.onGoingTxt.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.upComingTxt.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The divider depends on no variable, so it is applied only on a full refresh.
        com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_hor_line_dark));
    }
    // The included bindings run after this binding's own updates, in the same pass.
    executeBindingsOn(layoutNetwork);
    executeBindingsOn(emptyData);
  }

  /**
   * Forwards each click to the stored fragment's onClick.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.syletor.ui.fragments.PlusFragment value;
      public OnClickListenerImpl setValue(com.syletor.ui.fragments.PlusFragment value) {
          this.value = value;
          // Returning null for a null fragment means the views get no listener rather than one
          // with nothing to call.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0); 
      }
  }
}
