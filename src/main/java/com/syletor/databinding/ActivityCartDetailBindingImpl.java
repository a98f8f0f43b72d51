/*
 * Binds the cart-detail layout: it maps 25 slots from the root, attaches six included layouts as
 * contained bindings and, on a full rebind, sets fonts and a list divider. mDirtyFlags has one bit
 * per child (0x1 cartviewLyaout, 0x2 network, 0x4 address, 0x8 mToolbar, 0x10 emptyData, 0x20
 * background) plus 0x100 for invalidateAll, all guarded by synchronized(this). invalidateAll,
 * hasPendingBindings and executeBindings cascade to every child in the same order. setVariable
 * routes ids 1 and 2 to the item and activity setters.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.model.PreparationItem;
import com.syletor.R;

public class ActivityCartDetailBindingImpl extends ActivityCartDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a container slot and the slots its included bindings fill.
        // Slot 1 holds the toolbar at 7. Slot 2 holds background, network and empty data at 8 to
        // 10. Slot 3 holds the cart item and address at 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {7},
            new int[] {R.layout.tool_bar_back});
        sIncludes.setIncludes(2, 
            new String[] {"layout_background", "layout_network", "layout_empty_data"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_background,
                R.layout.layout_network,
                R.layout.layout_empty_data});
        sIncludes.setIncludes(3, 
            new String[] {"list_item_cartview", "layout_new_address"},
            new int[] {11, 12},
            new int[] {R.layout.list_item_cartview,
                R.layout.layout_new_address});
        // Slots 13 to 24 are views found by id. Slots 0 to 6 (root, app bar, the two containers,
        // recycler, mboundView5 and btnSubmit) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 13);
        sViewsWithIds.put(R.id.featureLayour, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.emailSupport, 16);
        sViewsWithIds.put(R.id.contactText, 17);
        sViewsWithIds.put(R.id.cbCoupon, 18);
        sViewsWithIds.put(R.id.couponInfo, 19);
        sViewsWithIds.put(R.id.coupon, 20);
        sViewsWithIds.put(R.id.btnApply, 21);
        sViewsWithIds.put(R.id.couponMsgOuter, 22);
        sViewsWithIds.put(R.id.couponMsg, 23);
        sViewsWithIds.put(R.id.cancel, 24);
    }
    /**
     * Tagged views with no public field; they are kept so their tags can be cleared, and
     * mboundView5 also gets a font.
     */
    private final RelativeLayout mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView5;

    public ActivityCartDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the highest slot used, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per included binding, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (LayoutNewAddressBinding) bindings[12]
            , (AppBarLayout) bindings[1]
            , (LayoutBackgroundBinding) bindings[8]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (ImageView) bindings[24]
            , (ListItemCartviewBinding) bindings[11]
            , (CheckBox) bindings[18]
            , (TextView) bindings[17]
            , (CoordinatorLayout) bindings[0]
            , (EditText) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[16]
            , (LayoutEmptyDataBinding) bindings[10]
            , (LinearLayout) bindings[14]
            , (ToolBarBackBinding) bindings[7]
            , (LayoutNetworkBinding) bindings[9]
            , (RecyclerView) bindings[4]
            );
        // Each included binding is registered as contained, so its field-0 changes come back
        // through onFieldChange and set that child's bit.
        setContainedBinding(this.address);
        this.appBarLayout.setTag(null);
        setContainedBinding(this.background);
        this.btnSubmit.setTag(null);
        setContainedBinding(this.cartviewLyaout);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.recycler.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the fonts and divider are applied on the first
        // rebind even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 drives executeBindings' own work. Child bits are not set here
                // because each child is invalidated directly below.
                mDirtyFlags = 0x100L;
        }
        mToolbar.invalidateAll();
        background.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        cartviewLyaout.invalidateAll();
        address.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits in the listed order. For example, with clean own flags and a dirty
        // network binding, it returns true at the network check without asking emptyData,
        // cartviewLyaout or address.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (background.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (cartviewLyaout.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the item and id 2 sets the activity; any other id returns false.
        if (1 == variableId) {
            setMainitem((PreparationItem) variable);
        }
        else if (2 == variableId) {
            setActivity((MyCartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainitem(PreparationItem Mainitem) {
        this.mMainitem = Mainitem;
    }

    @Override
    public void setActivity(MyCartActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to children. The numbering differs from both the field order and
        // the constructor order: for example, 2 is address and 5 is background. Each case must
        // stay paired with the handler that sets its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCartviewLyaout((ListItemCartviewBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeAddress((LayoutNewAddressBinding) object, fieldId);
            case 3 :
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
            case 4 :
                return onChangeEmptyData((LayoutEmptyDataBinding) object, fieldId);
            case 5 :
                return onChangeBackground((LayoutBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartviewLyaout(ListItemCartviewBinding CartviewLyaout, int fieldId) {
        // Field id 0 sets the child's bit; any other id returns false, so that change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(LayoutNewAddressBinding Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(LayoutBackgroundBinding Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change raised while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts and divider depend only on resources, so a child's change (bits 0x1 to 0x20)
        // does not repeat them. The divider call passes 1 and the drawable divider_hor_line_dark
        // to DataBindingAdapter.setDivider.
        if ((dirtyFlags & 0x100L) != 0) {
            DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setDivider(this.recycler, 1, AppCompatResources.getDrawable(this.recycler.getContext(), R.drawable.divider_hor_line_dark));
        }
        // The children are run whatever the flags are; executeBindingsOn lets each one apply only
        // its own pending work.
        executeBindingsOn(mToolbar);
        executeBindingsOn(background);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(cartviewLyaout);
        executeBindingsOn(address);
    }
    /**
     * The all-ones start value is replaced by 0x100 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
