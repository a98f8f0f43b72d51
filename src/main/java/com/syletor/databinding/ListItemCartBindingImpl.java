/*
 * Binds one cart entry. Setters for item (bit 0x1), index (0x2) and listener (0x4) store the
 * value, mark mDirtyFlags and request a rebind, and invalidateAll sets 0x8. When 0x1 or 0x8 is
 * set, executeBindings reads the item once and builds the logo URL, the title, the price strings,
 * the membership line and three visibilities, then writes them to the views. Fonts and the cancel
 * click listener are applied only on a full invalidate. A click on cancel reaches
 * _internalCallbackOnClick, which hands the current index and item to the listener if one is set.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ListItemCartBindingImpl extends ListItemCartBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_outer and layoutcolor carry no expressions, so they get fixed slots 8 and 9, the
        // ones the constructor casts.
        sViewsWithIds.put(R.id.img_outer, 8);
        sViewsWithIds.put(R.id.layoutcolor, 9);
    }
    // views
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback55;

    public ListItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cancel.setTag(null);
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerprice.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // The click callback with id 1 exists by now, so the first bind can attach it to the
        // cancel view; it routes clicks to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 clears the start value and marks only the full-invalidate bit,
                // which executeBindings treats as a change to every input.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 29, 22 and 30 match those the setters notify; any other id stores nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.MyCartItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.MyCartAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.MyCartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Index appears in no view, so bit 0x2 opens no block and only the click callback uses it.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.MyCartAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // The listener bit 0x4 opens no block either, since the callback reads
            // mItemClickListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets setters called during the bind mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.MyCartItem item = mItem;
        java.lang.String itemDlbPkgMembership = null;
        java.lang.String dlbXmImageItemGet = null;
        java.lang.String itemPendrive = null;
        java.lang.Integer itemActprice = null;
        java.lang.Integer itemPrice = null;
        java.lang.String dlbPkgTitleItemGet = null;
        java.lang.String priceText = null;
        java.lang.String offerpriceText = null;
        java.lang.String mboundView6Text = null;
        boolean itemActpriceIsNull = false;
        boolean itemPriceIsNull = false;
        boolean itemPendriveEqualsD = false;
        int priceVisibility = 0;
        int offerpriceVisibility = 0;
        int mboundView3Visibility = 0;

        // Mask 0x9 means the item changed or everything was invalidated; a null item leaves every
        // field read below as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.dlbPkgMembership
                    itemDlbPkgMembership = item.getDlbPkgMembership();
                    // read item.dlbXmImage
                    dlbXmImageItemGet = item.getDlbXmImage();
                    // read item.pendrive
                    itemPendrive = item.getPendrive();
                    // read item.actprice
                    itemActprice = item.getActprice();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.dlbPkgTitle
                    dlbPkgTitleItemGet = item.getDlbPkgTitle();
                }

                // Java string concatenation turns a null membership into the text null rather than
                // failing.
                java.lang.String membershipText = " " + mboundView6.getResources().getString(R.string.validity) + " " + itemDlbPkgMembership;

                // read item.actprice == null
                itemActpriceIsNull = (itemActprice) == (null);
                // currency prefix followed by the price
                priceText = price.getResources().getString(R.string.rupee) + itemActprice;
                // With actprice 499 the price text is the rupee string followed by 499, and the
                // offer text is built the same way from price; a null value still yields a string,
                // but its view is hidden below.
                offerpriceText = offerprice.getResources().getString(R.string.rupee) + itemPrice;
                // read item.price == null
                itemPriceIsNull = (itemPrice) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemActpriceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPriceIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only the exact string "1" shows mboundView3; a null pendrive hides it.
            if (itemPendrive != null) {
                // read item.pendrive.equals("1")
                itemPendriveEqualsD = itemPendrive.equals("1");
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPendriveEqualsD) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                            // Each price view is hidden when its own value is null, so the offer
                            // price can show while the actual price is hidden, and the reverse.
                            if(itemActpriceIsNull) {
                                priceVisibility = android.view.View.GONE;
                            }
                            else {
                                priceVisibility = android.view.View.VISIBLE;
                            }
                            if(itemPriceIsNull) {
                                offerpriceVisibility = android.view.View.GONE;
                            }
                            else {
                                offerpriceVisibility = android.view.View.VISIBLE;
                            }
                            if(itemPendriveEqualsD) {
                                mboundView3Visibility = android.view.View.VISIBLE;
                            }
                            else {
                                mboundView3Visibility = android.view.View.GONE;
                            }

                // For membership "12" the text is a space, the validity string, a space, 12, a
                // space and the months suffix.
                mboundView6Text = membershipText + " " + mboundView6.getResources().getString(R.string.months_suffix);
        }
        // Fonts and the cancel listener depend on no variable, so they are set only on a full
        // invalidate; the two price views get the bold font and the other texts the medium one.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(mCallback55);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.offerprice, this.offerprice.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.price, this.price.getResources().getString(R.string.font_bold));
        }
        // All item-derived text, image and visibility values are written in one place, after every
        // derived value is computed.
        if ((dirtyFlags & 0x9L) != 0) {
            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.logo, dlbXmImageItemGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dlbPkgTitleItemGet);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerprice, offerpriceText);
            this.offerprice.setVisibility(offerpriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            this.price.setVisibility(priceVisibility);
        }
    }

    /**
     * sourceId is ignored because only callback 1 exists; the fields are copied to locals first,
     * and with a null listener the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.MyCartItem item = mItem;
        int index = mIndex;
        com.syletor.ui.adapter.MyCartAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
