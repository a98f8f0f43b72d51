/*
 * Binds a package row by mapping seven views and holding a PackageItem, an index, a color and a
 * click listener. The name, order id, date, amount and start date texts are built from the item.
 * Setters store a value, set a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings consumes those bits, recomputing texts only when the item (0x1) or a full
 * invalidation (0x10) is pending, and applying fonts and the card's click listener only on full
 * invalidation. Tapping the card forwards the view, index, item and color to the listener.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback57, built with this object and source id 1,
 * routes card taps into _internalCallbackOnClick.
 */
public class ListItemMyPackageBindingImpl extends ListItemMyPackageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemMyPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemMyPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the mapped array of seven entries, indices 0 to 6: index 1 becomes dataOuter, 4
        // becomes date and 3 becomes startDate in the superclass, and the rest are held here as
        // mboundView fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // Sets 0x10 as the first pending state, so the first bind applies fonts, the click
        // listener and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x10 is the full-rebind bit, and both masks tested in executeBindings, 0x11 and
            // 0x10, contain it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 is item, 22 is index, 5 is color and 30 is the click listener. An unknown id
        // changes nothing and returns false, and a null value for id 22 fails when it is unboxed
        // to int.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PackageItem) variable);
        } else if (22 == variableId) {
            setIndex((int) variable);
        } else if (5 == variableId) {
            setColor((String) variable);
        } else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.MyPackageAdapter.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.PackageItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item; it is the only variable bit that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            // No mask includes bit 0x2, so the index affects only the values passed on a click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized (this) {
            // No mask includes bit 0x4 either; the color is read only by the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.syletor.ui.adapter.MyPackageAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            // No mask includes bit 0x8, because the listener is read at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the pending bits under the lock, so bits set during this pass
            // trigger another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PackageItem item = mItem;
        java.lang.String packName = null;
        java.lang.String itemGetOrderId = null;
        java.lang.String itemGetFormattedDate = null;
        java.lang.String itemAmount = null;
        java.lang.String itemGetActiveFormattedDate = null;
        java.lang.String orderIdText = null;
        java.lang.String dateText = null;
        java.lang.String amountText = null;
        java.lang.String startDateText = null;
        boolean amountIsZero = false;
        int amountVisibility = 0;

        // Mask 0x11 means the item changed or a full rebind is pending. With a null item every
        // read stays null, and each label-plus-value text ends in the word null; amountIsZero
        // stays false, so the amount remains visible.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.getPackName()
                packName = item.getPackName();
                // read item.getOrderId()
                itemGetOrderId = item.getOrderId();
                // read item.getFormattedDate()
                itemGetFormattedDate = item.getFormattedDate();
                // read item.getAmount()
                itemAmount = item.getAmount();
                // read item.getActiveFormattedDate()
                itemGetActiveFormattedDate = item.getActiveFormattedDate();
            }


            // order id label + ": " + itemGetOrderId
            orderIdText = mboundView5.getResources().getString(R.string.order_id_label) + ": " + itemGetOrderId;
            // date label + ": " + itemGetFormattedDate
            dateText = date.getResources().getString(R.string.expires_on) + ": " + itemGetFormattedDate;
            // amount label + itemAmount
            amountText = mboundView6.getResources().getString(R.string.rupee) + itemAmount;
            // start date label + ": " + itemGetActiveFormattedDate
            startDateText = startDate.getResources().getString(R.string.start_date_label) + ": " + itemGetActiveFormattedDate;
            // Only the exact text "0" counts as zero and hides the amount. "0.00" or "00" do not
            // match, so the amount stays visible, and a null amount skips the check.
            if (itemAmount != null) {
                // read itemAmount.equalsIgnoreCase("0")
                amountIsZero = itemAmount.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(amountIsZero) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // hide the amount when nothing was paid
            amountVisibility = amountIsZero ? View.GONE : View.VISIBLE;
        }
        // Only on full invalidation: the card gets the click listener and four views get fonts,
        // while mboundView2, which shows the package name, is left with its layout font.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback57);
            com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.startDate, this.startDate.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.date, dateText);
            TextViewBindingAdapter.setText(this.mboundView2, packName);
            TextViewBindingAdapter.setText(this.mboundView5, orderIdText);
            // The amount text is the currency label directly followed by the amount, with no
            // separator, for example the label then 499.
            TextViewBindingAdapter.setText(this.mboundView6, amountText);
            this.mboundView6.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.startDate, startDateText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.PackageItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.MyPackageAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // color
        String color = mColor;


        // Calls the listener only when one is set; sourceId is not checked because mCallback57 is
        // the only callback here.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // Also passes the color, which executeBindings never reads, so the color reaches
            // callers only through clicks.
            itemClickListener.onItemClick(callbackArg_0, index, item, color);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
