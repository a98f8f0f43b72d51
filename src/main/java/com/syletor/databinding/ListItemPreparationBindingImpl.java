/*
 * Binds a PreparationItem and a click listener to the views of a card row. The public setters
 * store a variable, set a dirty bit and ask for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then pushes derived text, colors, visibility, the logo image
 * and progress into the views. Only an item change (bit 0x1) or a full rebind (0x10) refreshes the
 * views; index, color and listener are read directly when a click arrives. During a rebind, high
 * bits are added to a local copy of the flags to record which side of each null, empty or "1" test
 * holds, and later steps check those bits to choose which text to build. Three views share one
 * click handler, which forwards the clicked view, index, color and item to the listener.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.adapter.PreparationAdapter;
import com.syletor.ui.model.PreparationItem;
import com.syletor.R;

/**
 * Implements the callback Listener so each click wrapper made in the constructor calls back into
 * _internalCallbackOnClick with its own id, 1, 2 or 3.
 */
public class ListItemPreparationBindingImpl extends ListItemPreparationBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the views located by resource id to slots 19 to 25 of the bindings array, after
     * slots 0 to 18, which hold the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frontview, 19);
        sViewsWithIds.put(R.id.daysprize, 20);
        sViewsWithIds.put(R.id.hprogress, 21);
        sViewsWithIds.put(R.id.lnTop, 22);
        sViewsWithIds.put(R.id.mainlayout, 23);
        sViewsWithIds.put(R.id.info, 24);
        sViewsWithIds.put(R.id.frontbg, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * These five views are not passed to the parent constructor, so this class keeps its own
     * references: mboundView3 shows the logo, 4 the status text, 5 the validity date and its
     * color, 6 the name, and 13 is hidden for a status of 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click wrappers for dataOuter, buyNow and freeTrial, created with ids 1, 2 and 3, and
     * attached to their views only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public ListItemPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 26-element array, slots 0 to 25, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ListItemPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never asking
        // for a rebind; each slot's cast must match the view type at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on each view held by a field once it has been placed in the bindings
        // array.
        this.btns.setTag(null);
        this.buyNow.setTag(null);
        this.dataOuter.setTag(null);
        this.freeTrial.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerprice.setTag(null);
        this.price.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.rlProgress.setTag(null);
        this.tvConcept.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvOfferTime.setTag(null);
        this.tvTest.setTag(null);
        this.tvVideo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.syletor.generated.callback.OnClickListener(this, 3);
        // Marks the whole binding for a first full bind; the views are filled later by
        // executeBindings, not here.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, leaving only the full-rebind bit 0x10;
     * executeBindings treats 0x10 like an item change and also reapplies listeners and fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether it came from a setter or from
     * invalidateAll, until executeBindings clears the flags.
     */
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
     * Routes a variable by id: 29 is the item, 22 the index, 5 the color and 30 the click
     * listener; any other id returns false so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.PreparationItem) variable);
        }
        else if (22 == variableId) {
            // The index must arrive as a non-null Integer, because this cast unboxes it.
            setIndex((int) variable);
        }
        else if (5 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.PreparationAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (0x1 item, 0x2 index, 0x4 color, 0x8
     * listener), notifies the property id and requests a rebind; only the item bit makes
     * executeBindings touch the views.
     */
    public void setItem(@Nullable com.syletor.ui.model.PreparationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.PreparationAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages: read the item and record branch bits on the local flag copy, build
     * the texts those bits select, then write everything to the views; a full rebind also sets
     * listeners and fonts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer percentageView = null;
        java.lang.Integer activstatus = null;
        java.lang.String validityDate = null;
        java.lang.String itemGroupConcept = null;
        java.lang.String itemGroupLogo = null;
        java.lang.String itemGroupTest = null;
        java.lang.String itemGroupVideo = null;
        java.lang.String itemGroupName = null;
        java.lang.String priceText = null;
        java.lang.String offerpriceText = null;
        boolean percentageViewNull = false;
        boolean groupVideoNotNull = false;
        boolean activstatusNull = false;
        boolean activstatusNotNull = false;
        boolean groupConceptNotNull = false;
        boolean groupTestNotNull = false;
        boolean hasGroupName = false;
        int videoVisibility = 0;
        int conceptVisibility = 0;
        int testVisibility = 0;

        // Takes and clears the flags under the same lock the setters use, so a bit a setter sets
        // after this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one item even if setItem runs meanwhile.
        PreparationItem item = mItem;

        // item changed (0x1) or full rebind (0x10)
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String dlbPkgPrice = null;
            java.lang.String dlbPkgOfferprice = null;

            // With a null item every value read here stays null, so the name, logo and date become
            // null and progress becomes 0.
            if (item != null) {
                percentageView = item.getPercentageView();
                dlbPkgPrice = item.getDlbPkgPrice();
                itemGroupVideo = item.getGroupVideo();
                itemGroupName = item.getGroupName();
                dlbPkgOfferprice = item.getDlbPkgOfferprice();
                activstatus = item.getActivstatus();
                itemGroupConcept = item.getGroupConcept();
                itemGroupLogo = item.getGroupLogo();
                // The item formats the validity text using the root view's context.
                validityDate = item.getValidityDate(getRoot().getContext());
                itemGroupTest = item.getGroupTest();
            }

            percentageViewNull = (percentageView) == (null);
            priceText = this.price.getResources().getString(R.string.rupee) + dlbPkgPrice;
            boolean groupVideoEmpty = TextUtils.isEmpty(itemGroupVideo);
            groupVideoNotNull = (itemGroupVideo) != (null);
            boolean groupNameEmpty = TextUtils.isEmpty(itemGroupName);
            offerpriceText = this.offerprice.getResources().getString(R.string.rupee) + dlbPkgOfferprice;
            activstatusNull = (activstatus) == (null);
            activstatusNotNull = (activstatus) != (null);
            boolean groupConceptEmpty = TextUtils.isEmpty(itemGroupConcept);
            groupConceptNotNull = (itemGroupConcept) != (null);
            groupTestNotNull = (itemGroupTest) != (null);
            boolean groupTestEmpty = TextUtils.isEmpty(itemGroupTest);
            // Each pair of bits records one side of a test so later stages can check the bit
            // instead of the value; on this path exactly one bit of each pair is set. For example,
            // a concept of "3" sets 0x4000 (non-null) and 0x8000 (non-empty), while a null concept
            // sets 0x2000 and 0x10000.
            if((dirtyFlags & 0x11L) != 0) {
                if(percentageViewNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupVideoEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupVideoNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(activstatusNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(activstatusNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupConceptEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupConceptNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupTestNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupTestEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // A count view is hidden when its string is null or empty; for example, a video count
            // of "" gives View.GONE.
            videoVisibility = groupVideoEmpty ? View.GONE : View.VISIBLE;
            hasGroupName = !groupNameEmpty;
            conceptVisibility = groupConceptEmpty ? View.GONE : View.VISIBLE;
            testVisibility = groupTestEmpty ? View.GONE : View.VISIBLE;
            // An empty or null group name sets 0x200000000, which causes the package title to be
            // read as a fallback name.
            if((dirtyFlags & 0x11L) != 0) {
                if(hasGroupName) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }

        // A test count equal to exactly "1" later picks R.string.test_suffix; any other text, such
        // as "01" or "2", picks R.string.tests_suffix.
        boolean groupTestIsOne = false;
        if ((dirtyFlags & 0x400000L) != 0 && itemGroupTest != null) {
            groupTestIsOne = itemGroupTest.equals("1");
        }
        boolean notActive = false;
        boolean activstatusOne = false;
        // safeUnbox turns a null status into 0, but both results also need the non-null bits, so
        // null is handled below. A status of 0 is not active, 1 sets activstatusOne, and any other
        // value, such as 2, sets neither.
        if ((dirtyFlags & 0x4800000L) != 0) {
            int activstatusValue = safeUnbox(activstatus);
            notActive = (dirtyFlags & 0x800000L) != 0 && activstatusValue == 0;
            activstatusOne = (dirtyFlags & 0x4000000L) != 0 && activstatusValue == 1;
        }
        boolean groupConceptIsOne = false;
        if ((dirtyFlags & 0x4000L) != 0 && itemGroupConcept != null) {
            groupConceptIsOne = itemGroupConcept.equals("1");
        }
        int progress = 0;
        java.lang.String progressString = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // A missing percentage shows as 0; for example, 45 gives progress 45 and the label
            // "45%".
            progress = percentageViewNull ? 0 : percentageView;
            progressString = "" + progress + "%";
        }
        boolean groupVideoIsOne = false;
        if ((dirtyFlags & 0x10000000L) != 0 && itemGroupVideo != null) {
            groupVideoIsOne = itemGroupVideo.equals("1");
        }
        // the package title stands in for an empty group name
        java.lang.String dlbPkgTitle = (dirtyFlags & 0x200000000L) != 0 && item != null ? item.getDlbPkgTitle() : null;

        int validityColor = 0;
        java.lang.String statusText = null;
        int mboundView13Visibility = 0;
        int btnsVisibility = 0;
        // Settles each test, forcing it false when its source was null, then records the outcome
        // bits that pick which texts to build.
        if ((dirtyFlags & 0x11L) != 0) {
            if (!groupConceptNotNull) {
                groupConceptIsOne = false;
            }
            if (!groupTestNotNull) {
                groupTestIsOne = false;
            }
            // a missing status counts as not active
            if (activstatusNull) {
                // notActive was not computed above for a null status, so it is set here: a null
                // status counts as not active.
                notActive = true;
            }
            if (!activstatusNotNull) {
                activstatusOne = false;
            }
            if (!groupVideoNotNull) {
                groupVideoIsOne = false;
            }
            // Falls back to the package title when the group name is null or empty; with a null
            // item the name stays null.
            if (!hasGroupName) {
                itemGroupName = dlbPkgTitle;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupConceptIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupTestIsOne) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(notActive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(activstatusOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupVideoIsOne) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // A status of 0 or null gives a gray_8 date color and the validity label; a status of
            // 1 or any other value gives red and status_active.
            validityColor = getColorFromResource(this.mboundView5, notActive ? R.color.gray_8 : R.color.red);
            statusText = this.mboundView4.getResources().getString(notActive ? R.string.validity : R.string.status_active);
            // mboundView13 is hidden only for a status of 1; on these rebinds btns is always
            // hidden and rlProgress is always shown.
            mboundView13Visibility = activstatusOne ? View.GONE : View.VISIBLE;
            btnsVisibility = View.GONE;
        }
        else {
            // Values reset here are never shown, because the views are written only when the item
            // bit or the full-rebind bit is set.
            groupVideoIsOne = false;
            itemGroupName = null;
            groupConceptIsOne = false;
            groupTestIsOne = false;
        }

        java.lang.String conceptOneText = null;
        java.lang.String conceptOtherText = null;
        // Builds only the concept text whose bit was set: a concept of "1" gives "1 " plus
        // concept_suffix, and "3" gives "3 " plus concepts_suffix. A null concept still produces
        // text, but tvConcept is then GONE.
        if ((dirtyFlags & 0x180000L) != 0) {
            java.lang.String conceptPrefix = itemGroupConcept + " ";
            if ((dirtyFlags & 0x100000L) != 0) {
                conceptOneText = conceptPrefix + this.tvConcept.getResources().getString(R.string.concept_suffix);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                conceptOtherText = conceptPrefix + this.tvConcept.getResources().getString(R.string.concepts_suffix);
            }
        }
        java.lang.String videoOneText = null;
        java.lang.String videoOtherText = null;
        // Same scheme for videos, keyed on bits 0x4000000000 and 0x2000000000.
        if ((dirtyFlags & 0x6000000000L) != 0) {
            java.lang.String videoPrefix = itemGroupVideo + " ";
            if ((dirtyFlags & 0x4000000000L) != 0) {
                videoOneText = videoPrefix + this.tvVideo.getResources().getString(R.string.video_suffix);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                videoOtherText = videoPrefix + this.tvVideo.getResources().getString(R.string.videos_suffix);
            }
        }
        java.lang.String testOneText = null;
        java.lang.String testOtherText = null;
        // Same scheme for tests, keyed on bits 0x100000000 and 0x80000000.
        if ((dirtyFlags & 0x180000000L) != 0) {
            java.lang.String testPrefix = itemGroupTest + " ";
            if ((dirtyFlags & 0x100000000L) != 0) {
                testOneText = testPrefix + this.tvTest.getResources().getString(R.string.test_suffix);
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                testOtherText = testPrefix + this.tvTest.getResources().getString(R.string.tests_suffix);
            }
        }

        java.lang.String conceptText = null;
        java.lang.String testText = null;
        java.lang.String videoText = null;
        // Takes the text that was built for each count; the other candidate stays null.
        if ((dirtyFlags & 0x11L) != 0) {
            conceptText = groupConceptIsOne ? conceptOneText : conceptOtherText;
            testText = groupTestIsOne ? testOneText : testOtherText;
            videoText = groupVideoIsOne ? videoOneText : videoOtherText;
        }

        // Writes every item-derived value, so a setItem call with an unchanged item still rewrites
        // all these views.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btns.setVisibility(btnsVisibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            DataBindingAdapter.setSrcUrl(this.mboundView3, itemGroupLogo);
            TextViewBindingAdapter.setText(this.mboundView4, statusText);
            TextViewBindingAdapter.setText(this.mboundView5, validityDate);
            this.mboundView5.setTextColor(validityColor);
            TextViewBindingAdapter.setText(this.mboundView6, itemGroupName);
            TextViewBindingAdapter.setText(this.offerprice, offerpriceText);
            TextViewBindingAdapter.setText(this.price, priceText);
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.progressText, progressString);
            this.rlProgress.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvConcept, conceptText);
            this.tvConcept.setVisibility(conceptVisibility);
            TextViewBindingAdapter.setText(this.tvTest, testText);
            this.tvTest.setVisibility(testVisibility);
            TextViewBindingAdapter.setText(this.tvVideo, videoText);
            this.tvVideo.setVisibility(videoVisibility);
        }
        // Listeners and fonts depend on no variable, so they are applied only on a full rebind,
        // such as the first one the constructor requests.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buyNow.setOnClickListener(mCallback16);
            com.syletor.binding.DataBindingAdapter.setFont(this.buyNow, this.buyNow.getResources().getString(R.string.font_bold));
            this.dataOuter.setOnClickListener(mCallback15);
            this.freeTrial.setOnClickListener(mCallback17);
            com.syletor.binding.DataBindingAdapter.setFont(this.freeTrial, this.freeTrial.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.offerprice, this.offerprice.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.price, this.price.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.progressText, this.progressText.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvConcept, this.tvConcept.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOfferName, this.tvOfferName.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOfferTime, this.tvOfferTime.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvTest, this.tvTest.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvVideo, this.tvVideo.getResources().getString(R.string.font_medium));
        }
    }
    // Listener Stub Implementations
    // callbacks #1 (dataOuter), #2 (buyNow) and #3 (freeTrial) share one handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids run the same code, so the listener can tell the views apart only by the
        // View argument.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                int mIndex = this.mIndex;
                // Fields are copied to locals so a concurrent setter cannot change them between
                // the null check and the call.
                java.lang.String mColor = this.mColor;
                PreparationItem item = this.mItem;
                PreparationAdapter.OnItemClickListener mItemClickListener = this.mItemClickListener;

                // A click that arrives while no listener is set is ignored.
                boolean mItemClickListenerJavaLangObjectNull = (mItemClickListener) != (null);
                if (mItemClickListenerJavaLangObjectNull) {
                    mItemClickListener.onItemClick(callbackArg_0, mIndex, mColor, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
