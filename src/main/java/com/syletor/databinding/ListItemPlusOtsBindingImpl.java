/*
 * Binds one package row of a list to an OtsItem, a list type number, a position and a click
 * listener. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the texts
 * and visibilities that depend on them. Item fields drive the title, the prices, the test counts
 * and which sections show. The type number, together with the item's package type and hide flag,
 * decides whether the row, the price block and each tvMockTest label show. Clicks on dataOuter go
 * through mCallback1 to _internalCallbackOnClick, which forwards the current item and position to
 * the listener.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ListItemPlusOtsBindingImpl extends ListItemPlusOtsBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need a reference but carry no bound expression to array slots 13 to
     * 16, after the tagged bound views at slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.titleOuter, 14);
        sViewsWithIds.put(R.id.ivLogo, 15);
        sViewsWithIds.put(R.id.layout1, 16);
    }
    /**
     * Dirty bits are 0x1 item, 0x2 index, 0x4 type, 0x8 click listener and 0x10 full rebind; the
     * start value -1 is replaced by 0x10 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout boundLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    public ListItemPlusOtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 17 views of the inflated root into one array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemPlusOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since no bound value is observable, then casts each slot to
        // the view type the base class expects in this exact parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.syletor.extra.customCardView.AppCardView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.dataOuter.setTag(null);
        this.liveBatch.setTag(null);
        // The inner RelativeLayout in slot 1 has no field in the base class, so it is held here;
        // it later gets the same visibility as dataOuter.
        this.boundLayout = (android.widget.RelativeLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.mockOuter.setTag(null);
        this.price.setTag(null);
        this.pypOuter.setTag(null);
        this.sectionOuter.setTag(null);
        this.title.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSectionTest.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone runs every block of executeBindings, because
                // each mask tested there (0x15, 0x11, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those for index or listener that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29, 22, 55 and 30 are the ids for item, index, type and itemClickListener; any other id
        // returns false so the caller learns the variable is not part of this layout.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.OtsItem) variable);
        }
        else if (22 == variableId) {
            // The Integer is unboxed into setIndex (and likewise setType), so it must not be null.
            setIndex((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns both the item block and the type-dependent block.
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
     * The index is only read when a click arrives, so bit 0x2 schedules a rebind that changes no
     * view.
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
     * Bit 0x4 falls in mask 0x15 but not 0x11, so only the row, price and tvMockTest values are
     * recomputed while item texts keep their last values.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Like the index, the listener is only read at click time; bit 0x8 matches no mask in
     * executeBindings.
     */
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared bits under the lock, so a setter called during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.OtsItem item = mItem;
        int type = mType;
        java.lang.String itemTeacherName = null;
        java.lang.String dlbPkgMocktest = null;
        java.lang.String dlbPkgPrice = null;
        java.lang.String dlbPkgOfferprice = null;
        java.lang.String dlbPkgType = null;
        java.lang.String otsItemTitle = null;
        java.lang.String offerPriceText = null;
        java.lang.String priceText = null;
        java.lang.String prevPaperText = null;
        java.lang.String sectionTestText = null;
        java.lang.String mockTestText = null;
        java.lang.String mockTestLabel = null;
        int sectionalVisibility = 0;
        int liveBatchVisibility = 0;
        int pypVisibility = 0;
        int mockVisibility = 0;
        int typeZeroDataVisibility = 0;
        int otherTypeDataVisibility = 0;
        int typeTwoPriceVisibility = 0;
        int dataVisibility = 0;
        int priceVisibility = 0;
        boolean typeIsZero = false;
        boolean typeIsTwo = false;

        // Mask 0x15 covers item, type and full rebind; the inner 0x11 narrows it to item and full
        // rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String formattedDlbPkgPyp = null;
                java.lang.String dlbPkgSectionaltest = null;
                java.lang.String dlbPkgPyp = null;
                int newBatch = 0;

                // With a null item every string stays null and newBatch stays 0, so the live batch
                // badge and the sectional, pyp and mock rows all hide.
                if (item != null) {
                    formattedDlbPkgPyp = item.getFormattedDlbPkgPyp();
                    dlbPkgSectionaltest = item.getDlbPkgSectionaltest();
                    newBatch = item.getNew_batch();
                    dlbPkgPrice = item.getDlbPkgPrice();
                    dlbPkgPyp = item.getDlbPkgPyp();
                    dlbPkgOfferprice = item.getDlbPkgOfferprice();
                    dlbPkgMocktest = item.getDlbPkgMocktest();
                    otsItemTitle = item.getDlbPkgTitle();
                }

                // Java concatenation turns a null value into the text null, so a missing count
                // still yields a label.
                java.lang.String prevPaperPrefix = formattedDlbPkgPyp + " ";
                java.lang.String sectionTestPrefix = dlbPkgSectionaltest + " ";
                boolean sectionalEmpty = TextUtils.isEmpty(dlbPkgSectionaltest);
                boolean isNewBatch = newBatch == 1;
                // tvOfferPrice gets the rupee_symbol string followed by getDlbPkgPrice, and
                // tvPrice the symbol followed by getDlbPkgOfferprice; e.g. a value of 499 shows as
                // the symbol then 499.
                offerPriceText = tvOfferPrice.getResources().getString(R.string.rupee_symbol) + dlbPkgPrice;
                boolean pypEmpty = TextUtils.isEmpty(dlbPkgPyp);
                priceText = tvPrice.getResources().getString(R.string.rupee_symbol) + dlbPkgOfferprice;
                boolean mocktestEmpty = TextUtils.isEmpty(dlbPkgMocktest);

                // Records each check's outcome as a further bit in the local copy only; the views
                // take their values from the booleans below.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(sectionalEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(isNewBatch) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(pypEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(mocktestEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                prevPaperText = prevPaperPrefix + tvPrevPaper.getResources().getString(R.string.pyp_suffix);
                sectionTestText = sectionTestPrefix + tvSectionTest.getResources().getString(R.string.sectional_tests_label);
                // A sectional, pyp or mock row shows only when its source string is non-empty; the
                // live badge shows only when new_batch is exactly 1.
                sectionalVisibility = sectionalEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                liveBatchVisibility = isNewBatch ? android.view.View.VISIBLE : android.view.View.GONE;
                pypVisibility = pypEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                mockVisibility = mocktestEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // The package type is read on every item or type change, since the price block depends
            // on both.
            if (item != null) {
                dlbPkgType = item.getDlb_pkg_type();
            }

            // Type 0 sets 0x4000 (row visibility by hide flag) and 0x1000000 (mock test label);
            // any other type sets 0x2000 and 0x800000 (teacher name label).
            typeIsZero = type == 0;
            if ((dirtyFlags & 0x15L) != 0) {
                if(typeIsZero) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if(typeIsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // A null package type leaves typeIsTwo false; the match ignores case but must be
            // exactly "2".
            if (dlbPkgType != null) {
                typeIsTwo = dlbPkgType.equalsIgnoreCase("2");
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if(typeIsTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The teacher name is fetched only for non-zero types, where it replaces the mock test
        // text in tvMockTest.
        if ((dirtyFlags & 0x800000L) != 0 && item != null) {
            itemTeacherName = item.getTeacher_name();
        }

        // One of 0x2000 or 0x4000 is set whenever the type block ran, so the hide flag is read on
        // each item or type change; hidden means getDlbPkgHide equals "1" ignoring case, and null
        // counts as not hidden.
        if ((dirtyFlags & 0x6000L) != 0) {
            java.lang.String dlbPkgHide = null;
            if (item != null) {
                dlbPkgHide = item.getDlbPkgHide();
            }
            boolean hidden = false;
            if (dlbPkgHide != null) {
                hidden = dlbPkgHide.equalsIgnoreCase("1");
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // for other types the row is shown unless hidden, for type 0 only when hidden
            otherTypeDataVisibility = ((dirtyFlags & 0x2000L) != 0 && hidden) ? android.view.View.GONE : android.view.View.VISIBLE;
            // For example, type 0 with hide "0" gives GONE, type 3 with hide "1" gives GONE, and
            // type 3 with hide "0" gives VISIBLE.
            typeZeroDataVisibility = ((dirtyFlags & 0x4000L) != 0 && !hidden) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The mock count is read again because, when only the type changed, the item block above
        // was skipped and dlbPkgMocktest is still null.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    if (item != null) {
                        dlbPkgMocktest = item.getDlbPkgMocktest();
                    }

                    mockTestText = dlbPkgMocktest + " ";
                    mockTestText = mockTestText + tvMockTest.getResources().getString(R.string.mock_tests_label);
                }

        // GONE only when the package type is "2" and the list type is not 0.
        typeTwoPriceVisibility = ((dirtyFlags & 0x400L) != 0 && !typeIsZero) ? android.view.View.GONE : android.view.View.VISIBLE;

        if ((dirtyFlags & 0x15L) != 0) {
            // Price shows only for package "2" on list type 0: type 0 with "2" gives VISIBLE, type
            // 1 with "2" gives GONE, and any other package gives GONE.
            priceVisibility = typeIsTwo ? typeTwoPriceVisibility : android.view.View.GONE;
            // tvMockTest shows "count mock_tests_label" for type 0 and the teacher name for every
            // other type.
            mockTestLabel = typeIsZero ? mockTestText : itemTeacherName;
            dataVisibility = typeIsZero ? typeZeroDataVisibility : otherTypeDataVisibility;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            dataOuter.setVisibility(dataVisibility);
            // The inner layout takes the same value, so both containers hide together.
            boundLayout.setVisibility(dataVisibility);
            price.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(tvMockTest, mockTestLabel);
        }
        // Runs only on a full rebind, since the click listener and the light fonts depend on no
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {
            dataOuter.setOnClickListener(mCallback1);
            DataBindingAdapter.setFont(tvOfferPrice, tvOfferPrice.getResources().getString(R.string.font_light));
            DataBindingAdapter.setFont(tvPrice, tvPrice.getResources().getString(R.string.font_light));
        }
        // These views are written only when the item changed or a full rebind ran.
        if ((dirtyFlags & 0x11L) != 0) {
            liveBatch.setVisibility(liveBatchVisibility);
            mockOuter.setVisibility(mockVisibility);
            pypOuter.setVisibility(pypVisibility);
            sectionOuter.setVisibility(sectionalVisibility);
            TextViewBindingAdapter.setText(title, otsItemTitle);
            TextViewBindingAdapter.setText(tvOfferPrice, offerPriceText);
            TextViewBindingAdapter.setText(tvPrevPaper, prevPaperText);
            TextViewBindingAdapter.setText(tvPrice, priceText);
            TextViewBindingAdapter.setText(tvSectionTest, sectionTestText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.OtsItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerNotNull = false;
        // itemClickListener
        com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // With no listener the click is dropped; sourceId is not checked because mCallback1 is the
        // only callback.
        itemClickListenerNotNull = (itemClickListener) != (null);

        if (itemClickListenerNotNull) {
            // Passes the clicked view, the position (0 if setIndex was never called) and the
            // current item, which may be null.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observable, so field changes never trigger a rebind.
        return false;
    }
}
