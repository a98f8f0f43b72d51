/*
 * Binds one preparation list row from an OtsItem: an image, the package title, a progress bar with
 * percentage text, and three test-type labels that are hidden when their source string is empty.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and refreshes views only when the item bit or the
 * full-rebind bit is set. Index, color and the click listener drive no view; the card's click
 * callback reads them at tap time and passes them, with the item, to PreparationOTSAdapter's
 * listener.
 */
package com.syletor.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

/**
 * mCallback1 is built with this object and id 1 so card taps come back to
 * _internalCallbackOnClick.
 */
public class ListItemOtsPreparationBindingImpl extends ListItemOtsPreparationBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 8 to 14; the tagged, bound views use 0 to 7, giving 15 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 8);
        sViewsWithIds.put(R.id.layoutcolor, 9);
        sViewsWithIds.put(R.id.titleOuter, 10);
        sViewsWithIds.put(R.id.rlProgress, 11);
        sViewsWithIds.put(R.id.progressView, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final TextView titleView;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 item, 0x2 index, 0x4 color, 0x8 listener, 0x10 full rebind. executeBindings ors
     * higher bits into its local copy to record branch outcomes. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOtsPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills the 15 slots the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemOtsPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example, slot 3 is
        // progressBar and slot 4 is progressText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.dataOuter.setTag(null);
        // The image at slot 1 and the title at slot 2 are held only in this class, since only this
        // class writes to them.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvSectionTest.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Only the full-rebind bit is set, so the first pass also attaches the click listener and
        // the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks executeBindings tests, 0x10 and 0x11.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one for index, color or listener, which changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 29 for item, 22 for index, 5 for color and 30 for listener, the same numbers
        // the setters pass to notifyPropertyChanged. An unknown id returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.OtsItem) variable);
        }
        else if (22 == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so a null value for id 22
            // throws NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PreparationOTSAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 is the only variable bit that executeBindings tests, so this setter alone changes what
     * the row shows.
     */
    public void setItem(@Nullable com.syletor.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * No mask includes 0x2; the index is read only by the click callback.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * The color is only handed to the click listener; nothing in executeBindings uses it.
     */
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.PreparationOTSAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view writes below share the 0x11 guard of the block that computes these values, so
        // these defaults are never written on their own.
        java.lang.String item2DlbXmImage = null;
        java.lang.String item2DlbPkgTitle = null;
        java.lang.String itemDlbPkgSectionaltest = null;
        int progressInt = 0;
        java.lang.String itemDlbPkgPyp = null;
        boolean itemPercentage2Null = false;
        java.lang.String progressTextP = null;
        java.lang.String itemDlbPkgMocktest = null;
        java.lang.Integer itemPercentage2 = null;
        java.lang.String itemFormattedDlbPkgPyp = null;
        com.syletor.ui.model.OtsItem item2 = mItem;
        int tvMockTestViewGONEVISIBLE = 0;
        boolean itemDlbPkgSectionaltestEmpty = false;
        boolean itemDlbPkgMocktestEmpty = false;
        boolean itemDlbPkgPypEmpty = false;
        int tvSectionTestViewGONEVISIBLE = 0;
        int tvPrevPaperViewGONEVISIBLE = 0;

        // Runs on the item bit or a full rebind. With a null item every string stays null and all
        // three labels are set GONE; the null percentage becomes progress 0 and text "0%".
        if ((dirtyFlags & 0x11L) != 0) {

                // Reads all seven item values in a single pass.
                if (item2 != null) {
                    // read item.formattedDlbPkgPyp
                    itemFormattedDlbPkgPyp = item2.getFormattedDlbPkgPyp();
                    // read item.dlbPkgSectionaltest
                    itemDlbPkgSectionaltest = item2.getDlbPkgSectionaltest();
                    // read item.dlbPkgPyp
                    itemDlbPkgPyp = item2.getDlbPkgPyp();
                    // read item.dlbPkgMocktest
                    itemDlbPkgMocktest = item2.getDlbPkgMocktest();
                    // read item.dlbXmImage
                    item2DlbXmImage = item2.getDlbXmImage();
                    // read item.dlbPkgTitle
                    item2DlbPkgTitle = item2.getDlbPkgTitle();
                    // read item.percentage
                    itemPercentage2 = item2.getPercentage();
                }


                // read TextUtils.isEmpty(item.dlbPkgSectionaltest)
                itemDlbPkgSectionaltestEmpty = android.text.TextUtils.isEmpty(itemDlbPkgSectionaltest);
                // read TextUtils.isEmpty(item.dlbPkgMocktest)
                itemDlbPkgMocktestEmpty = android.text.TextUtils.isEmpty(itemDlbPkgMocktest);
                // read item.percentage == null
                itemPercentage2Null = (itemPercentage2) == (null);
                // The null check guards unboxing of the Integer percentage. For example, a
                // percentage of 75 sets the bar to 75 and the text to "75%".
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemPercentage2Null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        // The empty or non-empty outcome is recorded as a branch bit; each visibility value is
        // taken straight from its boolean.
        if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbPkgSectionaltestEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }


        // read TextUtils.isEmpty(item.dlbPkgPyp)
        itemDlbPkgPypEmpty = android.text.TextUtils.isEmpty(itemDlbPkgPyp);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbPkgMocktestEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }

                    // This empty test uses the raw dlbPkgPyp, while the label's text later comes
                    // from formattedDlbPkgPyp.
                    if((dirtyFlags & 0x11L) != 0) {
                            if(itemDlbPkgPypEmpty) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }

                        // read TextUtils.isEmpty(item.dlbPkgSectionaltest) ? View.GONE : View.VISIBLE
                        tvSectionTestViewGONEVISIBLE = itemDlbPkgSectionaltestEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(item.dlbPkgMocktest) ? View.GONE : View.VISIBLE
                    tvMockTestViewGONEVISIBLE = itemDlbPkgMocktestEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(item.dlbPkgPyp) ? View.GONE : View.VISIBLE
                tvPrevPaperViewGONEVISIBLE = itemDlbPkgPypEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read item.percentage == null ? 0 : item.percentage
            progressInt = itemPercentage2Null ? 0 : itemPercentage2;
            // read (item.percentage == null ? 0 : item.percentage) + ("%")
            progressTextP = progressInt + ("%");
        }




        // The listener and fonts depend on no variable, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dataOuter.setOnClickListener(mCallback1);
            // The title uses the bold font resource; the progress text and the three labels use
            // the medium one.
            com.syletor.binding.DataBindingAdapter.setFont(this.titleView, titleView.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.progressText, progressText.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvMockTest, tvMockTest.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvPrevPaper, tvPrevPaper.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvSectionTest, tvSectionTest.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The image string is passed to the app's setSrcUrl adapter; it is null when the item
            // is null.
            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, item2DlbXmImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, item2DlbPkgTitle);
            // The bar and its text share progressInt, so they always show the same number.
            this.progressBar.setProgress(progressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextP);
            // The mock and sectional labels show their raw strings and are hidden when those
            // strings are empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, itemDlbPkgMocktest);
            this.tvMockTest.setVisibility(tvMockTestViewGONEVISIBLE);
            // The previous-paper label is shown whenever the raw dlbPkgPyp is non-empty, whatever
            // its formatted text is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, itemFormattedDlbPkgPyp);
            this.tvPrevPaper.setVisibility(tvPrevPaperViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, itemDlbPkgSectionaltest);
            this.tvSectionTest.setVisibility(tvSectionTestViewGONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.OtsItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.PreparationOTSAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // color
        java.lang.String color = mColor;
        // itemClickListener != null
        boolean itemClickListenerNotNull = (itemClickListener) != (null);


        // Taps are ignored while no listener is set. Otherwise the listener gets the clicked view,
        // the stored index and color, and the current item, which may be null.
        if(itemClickListenerNotNull) {

            itemClickListener.onItemClick(callbackArg_0, index, color, item);
        }
    }
}
