/*
 * Binds one plus-list row. A PlusItem, an index, a current date and a click listener come in
 * through setters. Each setter marks a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later reads those bits to refresh only the affected views. The item supplies the
 * title, an image URL and a price shown after the rupee string. The item together with the date
 * yields a remaining-hours text and a date message, whose visibility and colour depend on each
 * other. Clicks on the outer layout reach the listener with the current index and item, and every
 * access to the dirty flags happens inside synchronized(this).
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

/**
 * Implements the callback Listener so the single click listener built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ListItemPlusBindingImpl extends ListItemPlusBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ListItemPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: index 0 is the root LinearLayout, 1 the image, and 2 to 5 the four
        // TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.plusImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Ends by marking everything dirty so the first executeBindings sets the fonts, the click
        // listener and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is the full-rebind bit and each mask in
                // executeBindings that reads the variables includes it (0x29, 0x21, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map 29 to item, 22 to index, 5 to color, 6 to current date and 30 to click listener;
        // any other id returns false so the caller can tell it was not handled, and a value of the
        // wrong type fails on the cast.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, which drives both the title, price and image block (mask
            // 0x21) and the date block (mask 0x29).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(@Nullable int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index feeds no view; _internalCallbackOnClick reads mIndex at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
    }
    public void setCurrentDate(@Nullable String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            // Bit 0x8 marks the date, which only affects the remaining-hours and date-message
            // views under mask 0x29.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.PlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like the index, the listener is read only when a click arrives, so a new one takes
            // effect on the next tap without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was built with zero local fields), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters that run during this pass set fresh bits
        // that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.PlusItem item = mItem;
        String currentDate = mCurrentDate;
        java.lang.String dlbLivcTitle = null;
        java.lang.String dlbLivcPrice = null;
        java.lang.String dlbLivcPriceTrimmed = null;
        boolean dlbLivcPriceNotEmpty = false;
        boolean dlbLivcPriceVisible = false;
        java.lang.String dlbLivcImage = null;
        java.lang.String remainingHoursString = null;
        boolean remainingHours = false;
        java.lang.String dateMessage = null;
        int dlbLivcPriceVisibility = 0;
        int remainingHoursViewVISIBLEViewGONE = 0;
        java.lang.String priceText = null;
        int dateMessageColor = 0;

        // Mask 0x29 is item (0x1) | current date (0x8) | full rebind (0x20); the item-only values
        // inside are refreshed under the narrower 0x21.
        if ((dirtyFlags & 0x29L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                    if (item != null) {
                        // read item.dlbLivcTitle
                        dlbLivcTitle = item.getDlbLivcTitle();
                        // read item.dlbLivcPrice
                        dlbLivcPrice = item.getDlbLivcPrice();
                        // read item.dlbLivcImage
                        dlbLivcImage = item.getDlbLivcImage();
                    }

                    // read !TextUtils.isEmpty(item.dlbLivcPrice)
                    dlbLivcPriceNotEmpty = !android.text.TextUtils.isEmpty(dlbLivcPrice);
                    // The text is the rupee resource, a space, then the raw price; for example,
                    // price "499" gives the rupee string followed by " 499".
                    priceText = mboundView5.getResources().getString(R.string.rupee)
                            + " " + dlbLivcPrice;
                    if((dirtyFlags & 0x21L) != 0) {
                        if(dlbLivcPriceNotEmpty) {
                                // Local bit 0x200 records that the price is non-empty, so the
                                // trimmed check below runs only in that case.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }

                // Hours and message both depend on the item and the date, so they are recomputed
                // when either bit or the full-rebind bit is set; with a null item both stay null.
                if (item != null) {
                    // read item.getHoursRemaining(getRoot().getContext(),currentDate)
                    remainingHoursString = item.getHoursRemaining(getRoot().getContext(), currentDate);
                    // read item.getDateMessage(getRoot().getContext(),currentDate)
                    dateMessage = item.getDateMessage(getRoot().getContext(), currentDate);
                }

                // read !TextUtils.isEmpty(item.getHoursRemaining(getRoot().getContext(),currentDate))
                remainingHours = !android.text.TextUtils.isEmpty(remainingHoursString);
                if((dirtyFlags & 0x29L) != 0) {
                    if(remainingHours) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Non-empty hours text shows mboundView2 and paints the date message red; empty or
                // null hours hide it (GONE, taking no space) and use the grey subtext colour.
                remainingHoursViewVISIBLEViewGONE = ((remainingHours) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            dateMessageColor = ((remainingHours) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.red_text)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.subtext_gray)));
        }
        // a price made of blanks only is hidden as well
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: "  " passes the isEmpty check and sets 0x200, but trims to "" with length
            // 0, so the price view is hidden; " 499 " trims to length 3 and stays visible.
            if (dlbLivcPrice != null) {
                dlbLivcPriceTrimmed = dlbLivcPrice.trim();
            }
            dlbLivcPriceVisible = ((dlbLivcPriceTrimmed != null) ? dlbLivcPriceTrimmed.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both conditions must hold; when the price is empty, 0x200 was never set, so
            // dlbLivcPriceVisible is still false here.
            dlbLivcPriceVisible = dlbLivcPriceNotEmpty && dlbLivcPriceVisible;
            if((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= dlbLivcPriceVisible ? 0x80L : 0x40L;
            }
            dlbLivcPriceVisibility = ((dlbLivcPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fonts and the click listener depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback91);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The date-dependent views update together, so their visibility and colour match the
            // text just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remainingHoursString);
            this.mboundView2.setVisibility(remainingHoursViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateMessage);
            this.mboundView4.setTextColor(dateMessageColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dlbLivcTitle);
            // The price view is hidden through visibility rather than by emptying its text, since
            // priceText always begins with the rupee string.
            this.mboundView5.setVisibility(dlbLivcPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
            // Image loading is left to DataBindingAdapter.setPlusSrcUrl, called with the item's
            // image URL, or null when no item is set.
            com.syletor.binding.DataBindingAdapter.setPlusSrcUrl(this.plusImage, dlbLivcImage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.PlusItem item = mItem;
        // These values are the ones current at click time, not from the last executeBindings, so a
        // setIndex that has not yet been bound still reaches the listener.
        int index = mIndex;
        com.syletor.ui.adapter.PlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListener_JavaLangObjectNull = false;

        // sourceId is not checked because only one callback (id 1) exists; with no listener set,
        // the click is dropped.
        itemClickListener_JavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListener_JavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
