/*
 * Binds one promotion list row: a PlusItem and a current-date string fill a title, an image, a
 * price and a date message with an optional hours-remaining line, and tapping the row passes the
 * item to a click listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and updates only the views whose inputs changed.
 * Bit 0x1 is the item, 0x2 the index, 0x8 the date, 0x10 the click listener and 0x20 a full
 * rebind. The index and listener drive no view; they are read only when the row is clicked.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

public class ListItemPlusPromotionBindingImpl extends ListItemPlusPromotionBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so no view in this row is found by its resource id; all six views
        // come from the mapped layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ListItemPlusPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the private constructor relies on this slot
        // order: 0 is the outer layout, 1 the image, 2 and 3 the unnamed text views, 4 the date
        // text and 5 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlusPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable object is registered for this row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is cleared and the root is then tagged with this binding, before
        // any binding pass runs.
        this.applyDate.setTag(null);
        this.dataOuter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.plusImage.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // A full rebind is queued so that the fonts and the row click listener are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x20 alone;
                // that is enough because every section of executeBindings tests a mask that
                // includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidation bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 29, 22, 5, 6 and 30 are this row's variables, and any other id returns false. A
        // value of the wrong type for a known id fails at the cast.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PlusItem) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.PlusItem Item) {
        // No registration is made for the item, so changes made inside the same PlusItem object
        // are not picked up until a setter or invalidateAll marks the matching bits.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x2 drives no view section; the index is only read when the row is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
    }
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        // The date feeds both the hours-remaining text and the date message, so bit 0x8 re-runs
        // only the 0x29 section and leaves the title, image and price untouched.
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.PlusAdapter.OnItemClickListener ItemClickListener) {
        // Like the index, the listener is not bound to any view. The click handler reads this
        // field on every click, so a new listener works without waiting for a rebind.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PlusItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String itemDlbLivcTitle = null;
        java.lang.String messageText = null;
        java.lang.String priceImp = null;
        java.lang.String itemDlbLivcPrice = null;
        java.lang.String itemDlbLivcImage = null;
        boolean messageTextIsHours = false;
        int priceColor = 0;
        boolean itemDlbLivcPriceNotEmpty = false;
        int messageHoursVISIBLEMessageHoursInvisible = 0;
        int priceImpTrimAndPriceImpTrimLengthGe0Int01Priceimp = 0;
        boolean priceImpTrimLengthGe0 = false;
        java.lang.String messageHoursRemainingGetRoot = null;
        java.lang.String priceImpTrim = null;

        // 0x1: item, 0x8: currentDate, 0x20: full rebind
        if ((dirtyFlags & 0x29L) != 0) {
            // The title, image and price are recomputed only for an item change or a full rebind;
            // a change to the date alone skips them.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null item, the getters are skipped and all three values stay null.
                if (item != null) {
                    // read item.dlbLivcTitle
                    itemDlbLivcTitle = item.getDlbLivcTitle();
                    // read item.dlbLivcPrice
                    itemDlbLivcPrice = item.getDlbLivcPrice();
                    // read item.dlbLivcImage
                    itemDlbLivcImage = item.getDlbLivcImage();
                }

                // read !TextUtils.isEmpty(item.dlbLivcPrice)
                itemDlbLivcPriceNotEmpty = !android.text.TextUtils.isEmpty(itemDlbLivcPrice);
                // price label followed by item.dlbLivcPrice
                priceImp = price.getResources().getString(R.string.rupee) + " " + itemDlbLivcPrice;

                // Bit 0x200 is set only on the local copy, and it lets the trim check below run
                // only when the price string is non-empty.
                if(itemDlbLivcPriceNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Both strings depend on the item and the date, so they are read for any item,
                // date or full change. With a null item, both stay null.
                if (item != null) {
                    // read item.getHoursRemaining(getRoot().getContext(), currentDate)
                    messageHoursRemainingGetRoot = item.getHoursRemaining(getRoot().getContext(), currentDate);
                    // read item.getDateMessage(getRoot().getContext(), currentDate)
                    messageText = item.getDateMessage(getRoot().getContext(), currentDate);
                }


                // read !TextUtils.isEmpty(item.getHoursRemaining(getRoot().getContext(), currentDate))
                messageTextIsHours = !android.text.TextUtils.isEmpty(messageHoursRemainingGetRoot);
            if((dirtyFlags & 0x29L) != 0) {
                if(messageTextIsHours) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // A non-empty hours string shows its line and turns the date text red_text. An
                // empty or null string hides the line with GONE, so it takes no space, and uses
                // subtext_gray.
                messageHoursVISIBLEMessageHoursInvisible = (messageTextIsHours) ? (View.VISIBLE) : (View.GONE);
                priceColor = (messageTextIsHours) ? (getColorFromResource(applyDate, R.color.red_text)) : (getColorFromResource(applyDate, R.color.subtext_gray));
        }
        // Example: a price of " 99 " trims to "99", whose length of 2 is greater than 0, so the
        // flag becomes true; a price of "   " trims to "" and the flag stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (itemDlbLivcPrice != null) {
                    // read item.dlbLivcPrice.trim()
                    priceImpTrim = itemDlbLivcPrice.trim();
                }
                // read item.dlbLivcPrice.trim().length() > 0
                priceImpTrimLengthGe0 = ((priceImpTrim) != null ? (priceImpTrim.length()) : 0) > (0);
        }
        // A null or "" price never reaches the trim check, so it ends with the flag false and the
        // price hidden, the same as an all-blank price.
        if((dirtyFlags & 0x21L) != 0) {

                if (!itemDlbLivcPriceNotEmpty) {
                    priceImpTrimLengthGe0 = false;
                }
                if(priceImpTrimLengthGe0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // price is shown only when it has non-blank text
                priceImpTrimAndPriceImpTrimLengthGe0Int01Priceimp = (priceImpTrimLengthGe0) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // The date and hours views are updated together, using the values from the 0x29
            // section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDate, messageText);
            this.applyDate.setTextColor(priceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageHoursRemainingGetRoot);
            this.mboundView2.setVisibility(messageHoursVISIBLEMessageHoursInvisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The fonts and the row click listener depend on no variable, so they are set only on
            // a full rebind, such as the first pass after construction or invalidateAll.
            com.syletor.binding.DataBindingAdapter.setFont(this.applyDate, applyDate.getResources().getString(R.string.font_medium));
            this.dataOuter.setOnClickListener(mCallback13);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.price, price.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The title, the image URL and the price visibility and text are pushed only after an
            // item change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDlbLivcTitle);
            com.syletor.binding.DataBindingAdapter.setPlusSrcUrl(this.plusImage, itemDlbLivcImage);
            this.price.setVisibility(priceImpTrimAndPriceImpTrimLengthGe0Int01Priceimp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceImp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.syletor.ui.model.PlusItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.PlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // The item, index and listener are read when the click happens, so the listener gets the
        // latest values even if no rebind has run since they were set. With no listener, the click
        // does nothing, and sourceId is not checked because this row has one callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
