/*
 * Binds a PlusItem promotion row to an image, a title, a rupee-prefixed price, an hours-remaining
 * label and a date message, and forwards taps on the root layout to an item-click listener.
 * Setters store a variable, OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits, then refreshes only what changed: 0x1 means the item,
 * 0x8 the current date and 0x20 a full pass that also sets fonts and the click listener. Item,
 * index and listener are read afresh each time the row is tapped.
 */
package com.syletor.databinding;

import android.view.View;
import com.syletor.R;

public class ListItemHomePlusPromotionBindingImpl extends ListItemHomePlusPromotionBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: mapBindings receives no included layouts and no extra id-to-index map,
     * so all six array slots are bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the six views of the inflated root, indices 0 to 5, into an array for the private
     * constructor.
     */
    public ListItemHomePlusPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout stored as dataOuter by the superclass; slots 1 to 5 are the
     * image and four text views, and each cast must fit that slot's view type.
     */
    private ListItemHomePlusPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, so nothing is observed and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]);
        // Clears the tag of each view after it has been stored in a field.
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Guarantees the first pass is a full one, so the fonts and click listener are applied
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so other pending bits are dropped; 0x20 falls
                // inside the 0x29 and 0x21 masks, so every view is still refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including 0x2 and 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Recognised ids call the matching setter and return true; any other id returns false with
        // no change, and a wrongly typed value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PlusItem) variable);
        }
        else if (22 == variableId) {
            // Unboxing into setIndex's int parameter means the Integer must be non-null.
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.HomePlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same sequence in each tracked setter: store, OR the bit under the lock so a concurrent
     * snapshot cannot drop it, send the property id that setVariable uses, request a rebind.
     */
    public void setItem(com.syletor.ui.model.PlusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * mIndex is read only by the click callback at tap time, so no view is refreshed for bit 0x2.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setColor(java.lang.String Color) {
        this.mColor = Color;
    }
    /**
     * Bit 0x8 makes the next pass recompute only the hours-remaining text and date message, the
     * values that take currentDate.
     */
    public void setCurrentDate(java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * The click callback reads this field at tap time, so bit 0x10 changes no view.
     */
    public void setItemClickListener(com.syletor.ui.adapter.HomePlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Snapshots and clears the bits in one locked step; a setter running mid-pass sets new
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PlusItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String itemDateMessage = null;
        java.lang.String itemHoursRemaining = null;
        boolean itemHoursRemainingNotEmpty = false;
        int itemHoursRemainingVisibility = 0;
        int mboundView4TextColor = 0;
        java.lang.String itemDlbLivcPrice = null;
        boolean itemDlbLivcPriceNotEmpty = false;
        java.lang.String itemDlbLivcPriceTrim = null;
        boolean itemDlbLivcPriceTrimLengthPositive = false;
        int itemDlbLivcPriceVisibility = 0;
        java.lang.String priceText = null;
        java.lang.String itemDlbLivcTitle = null;
        java.lang.String itemDlbLivcImage = null;

        // 0x1: item, 0x8: currentDate, 0x20: full rebind
        if ((dirtyFlags & 0x29L) != 0) {
            // Title, price and image come only from the item, so a change of currentDate alone
            // skips this block.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    itemDlbLivcTitle = item.getDlbLivcTitle();
                    itemDlbLivcPrice = item.getDlbLivcPrice();
                    itemDlbLivcImage = item.getDlbLivcImage();
                }
                // A null price gives false and marks 0x100, skipping the trim check below; any
                // non-empty price, even only spaces, marks 0x200.
                itemDlbLivcPriceNotEmpty = !android.text.TextUtils.isEmpty(itemDlbLivcPrice);
                // For a null price the concatenated text ends in the word null, but the visibility
                // computed below hides the view then.
                priceText = mboundView5.getResources().getString(R.string.rupee) + " " + itemDlbLivcPrice;
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemDlbLivcPriceNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                // Covers item, date and full changes; with a null item both strings stay null, and
                // currentDate is passed as stored, possibly null.
                if (item != null) {
                    itemHoursRemaining = item.getHoursRemaining(getRoot().getContext(), currentDate);
                    itemDateMessage = item.getDateMessage(getRoot().getContext(), currentDate);
                }
            // Non-empty hours text shows mboundView2 and makes the date message red_text; null or
            // empty text sets GONE and text_gray_3.
            itemHoursRemainingNotEmpty = !android.text.TextUtils.isEmpty(itemHoursRemaining);
            if((dirtyFlags & 0x29L) != 0) {
                if(itemHoursRemainingNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            itemHoursRemainingVisibility = itemHoursRemainingNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView4TextColor = itemHoursRemainingNotEmpty ? getColorFromResource(mboundView4, R.color.red_text) : getColorFromResource(mboundView4, R.color.text_gray_3);
        }
        // 0x200: the price is not empty, so its trimmed length is checked
        if ((dirtyFlags & 0x200L) != 0) {

                // Only non-empty prices reach here; trimming hides whitespace-only values, so "
                // 75" trims to length 2 and is shown, while two spaces trim to length 0 and are
                // hidden.
                if (itemDlbLivcPrice != null) {
                    itemDlbLivcPriceTrim = itemDlbLivcPrice.trim();
                }
            itemDlbLivcPriceTrimLengthPositive = (itemDlbLivcPriceTrim != null ? itemDlbLivcPriceTrim.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // When 0x200 was not set the trim flag stays false, so a null or empty price is always
            // hidden with GONE.
            boolean itemDlbLivcPriceShown = itemDlbLivcPriceNotEmpty && itemDlbLivcPriceTrimLengthPositive;
            if((dirtyFlags & 0x21L) != 0) {
                if(itemDlbLivcPriceShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                itemDlbLivcPriceVisibility = itemDlbLivcPriceShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Click listener and the four font resources are applied only in a full pass and are not
        // touched by later item or date updates.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback14);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, mboundView5.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The image URL handed over is null when there is no item.
            com.syletor.binding.DataBindingAdapter.setPlusSrcUrl(this.mboundView1, itemDlbLivcImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDlbLivcTitle);
            this.mboundView5.setVisibility(itemDlbLivcPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Label text, label visibility and date colour are set together so they all follow the
            // same hours value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHoursRemaining);
            this.mboundView2.setVisibility(itemHoursRemainingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDateMessage);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.PlusItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.HomePlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // Reads current field values rather than those of the last pass and ignores the tap when
        // no listener is set; sourceId goes unchecked since mCallback14 is the only click
        // callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
