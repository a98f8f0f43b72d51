/*
 * Binds one package-detail list row from an OtsPackageItem and a selected-tab string. It fills the
 * marks, duration and question-count texts and hides each stat whose source string is empty. The
 * title shows the test name for a mock or sectional tab, and otherwise falls back through two
 * other title fields. Setters store a variable, set its bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * values their masks cover. One click listener on the card forwards taps, with the current index
 * and item, to the adapter's OnItemClickListener.
 */
package com.syletor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

/**
 * The Listener interface lets mCallback1, built with this object and id 1, route card taps back to
 * _internalCallbackOnClick.
 */
public class ListItemOtsDetailBindingImpl extends ListItemOtsDetailBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have an id but no bound expression take slots 9 to 12 of the bindings array;
        // the tagged, bound views use slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 9);
        sViewsWithIds.put(R.id.layoutcolor, 10);
        sViewsWithIds.put(R.id.icons, 11);
        sViewsWithIds.put(R.id.lock, 12);
    }
    // views
    @NonNull
    private final android.view.View marksContainer;
    @NonNull
    private final android.view.View quesContainer;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 item, 0x2 selectedTab, 0x4 index, 0x8 itemClickListener, 0x10 full rebind.
     * executeBindings ors higher bits only into its local copy, to record which branch of a
     * conditional it took. The all-ones start value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOtsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns 13 view slots, placed by the layout tags and by
        // sViewsWithIds; the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The cast slots must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared
        // afterwards.
        this.dataOuter.setTag(null);
        this.info.setTag(null);
        this.logo.setTag(null);
        this.marks.setTag(null);
        // The two containers only have their visibility toggled, so they are held here as plain
        // Views.
        this.marksContainer = (android.view.View) bindings[4];
        this.marksContainer.setTag(null);
        this.quesContainer = (android.view.View) bindings[6];
        this.quesContainer.setTag(null);
        this.mins.setTag(null);
        this.ques.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings also attaches the click
        // listener and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests directly (0x10, 0x11,
                // 0x13), so it forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the index or listener bit, which changes no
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
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, so the caller learns this layout has no such variable.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.OtsPackageItem) variable);
        }
        else if (43 == variableId) {
            setSelectedTab((java.lang.String) variable);
        }
        else if (22 == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so a null value for id 22
            // throws NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.OTSDetailDataAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds both the stats block (mask 0x11) and the title block (mask 0x13).
     */
    public void setItem(@Nullable com.syletor.ui.model.OtsPackageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reaches the title computation (mask 0x13); the stat views are not rewritten.
     */
    public void setSelectedTab(@Nullable java.lang.String SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x4, so a new index changes no view; mIndex is read when
     * the card is clicked.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Like the index, bit 0x8 drives no view; the click callback reads mItemClickListener at tap
     * time.
     */
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.OTSDetailDataAdapter.OnItemClickListener ItemClickListener) {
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
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view write at the end is guarded by the same mask as the block that computes its
        // value, so a skipped block never writes these defaults.
        java.lang.String itemDlbTeMarks = null;
        boolean itemDlbTeMarksEmpty = false;
        java.lang.String itemDlbTeDuration = null;
        boolean itemDlbTeDurationEmpty = false;
        java.lang.String itemDlbTeNumberofquestion = null;
        boolean itemDlbTeNumberofquestionEmpty = false;
        com.syletor.ui.model.OtsPackageItem item = mItem;
        java.lang.String selectedTab = mSelectedTab;
        boolean selectedTabNotNull = false;
        boolean selectedTabEqualsMockTest = false;
        boolean selectedTabEqualsSectionalTest = false;
        boolean selectedTabIsTest = false;
        int marksVisibility = 0;
        int minsVisibility = 0;
        int quesVisibility = 0;
        java.lang.String marksText = null;
        java.lang.String minsText = null;
        java.lang.String quesText = null;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemDlbPypTitle = null;
        boolean itemDlbPypTitleEmpty = false;
        java.lang.String itemDlbSpTitleE = null;
        boolean itemDlbSpTitleEEmpty = false;
        java.lang.String titleText = null;

        // Runs on the item bit or a full rebind. With a null item the three strings stay null,
        // TextUtils.isEmpty is true and each stat is set GONE. For example, dlbTeMarks "60" gives
        // marks the text "60", a space and the marks_suffix string, and makes it VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.dlbTeMarks
                    itemDlbTeMarks = item.getDlbTeMarks();
                    // read item.dlbTeDuration
                    itemDlbTeDuration = item.getDlbTeDuration();
                    // read item.dlbTeNumberofquestion
                    itemDlbTeNumberofquestion = item.getDlbTeNumberofquestion();
                }


                // read TextUtils.isEmpty(item.dlbTeMarks)
                itemDlbTeMarksEmpty = android.text.TextUtils.isEmpty(itemDlbTeMarks);
                // read TextUtils.isEmpty(item.dlbTeDuration)
                itemDlbTeDurationEmpty = android.text.TextUtils.isEmpty(itemDlbTeDuration);
                // read TextUtils.isEmpty(item.dlbTeNumberofquestion)
                itemDlbTeNumberofquestionEmpty = android.text.TextUtils.isEmpty(itemDlbTeNumberofquestion);
                // The empty or non-empty outcome is recorded as branch bits; the visibility values
                // below are taken straight from the booleans.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemDlbTeMarksEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemDlbTeDurationEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemDlbTeNumberofquestionEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


            // read TextUtils.isEmpty(item.dlbTeMarks) ? View.GONE : View.VISIBLE
            marksVisibility = itemDlbTeMarksEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (item.dlbTeMarks + " ") + marks.getResources().getString(...)
            marksText = itemDlbTeMarks + " " + marks.getResources().getString(R.string.marks_suffix);
            // read (item.dlbTeDuration + " ") + mins.getResources().getString(...)
            minsText = itemDlbTeDuration + " " + mins.getResources().getString(R.string.mins_suffix);
            // read TextUtils.isEmpty(item.dlbTeDuration) ? View.GONE : View.VISIBLE
            minsVisibility = itemDlbTeDurationEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(item.dlbTeNumberofquestion) ? View.GONE : View.VISIBLE
            quesVisibility = itemDlbTeNumberofquestionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (item.dlbTeNumberofquestion + " ") + ques.getResources().getString(...)
            quesText = itemDlbTeNumberofquestion + " " + ques.getResources().getString(R.string.ques);
        }
        // The title depends on both item and tab, hence mask 0x13. A null tab sets 0x2000 and
        // skips both string comparisons.
        if ((dirtyFlags & 0x13L) != 0)
        {
                // read selectedTab != null
                selectedTabNotNull = (selectedTab) != (null);
            if((dirtyFlags & 0x13L) != 0) {
                if(selectedTabNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }


            // Only a non-null tab (bit 0x4000) is compared with "Mock test", ignoring case. A
            // match sets 0x100; a mismatch sets 0x80, which lets the sectional check below run.
            if((dirtyFlags & 0x4000L) != 0) {
                if (selectedTab != null)
                {
                    // read selectedTab.equalsIgnoreCase("Mock test")
                    selectedTabEqualsMockTest = selectedTab.equalsIgnoreCase("Mock test");
                }
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(selectedTabEqualsMockTest) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // For example, the tab "sectional test" fails the mock check and matches here.
            if((dirtyFlags & 0x80L) != 0)
            {
                if (selectedTab != null)
                {
                    // read selectedTab.equalsIgnoreCase("Sectional Test")
                    selectedTabEqualsSectionalTest = selectedTab.equalsIgnoreCase("Sectional Test");
                }
            }


            // A mock match short-circuits to true; otherwise the sectional result decides.
            if ((dirtyFlags & 0x4000L) != 0)
            {
                // read selectedTab.equalsIgnoreCase("Mock test") ? true : selectedTab.equalsIgnoreCase("Sectional Test")
                selectedTabIsTest = selectedTabEqualsMockTest ? true : selectedTabEqualsSectionalTest;
            }
        // A null tab forces false here, because selectedTabIsTest was never computed on that path.
        // Bit 0x40 then selects the test name, and 0x20 selects the paper-title chain.
        if ((dirtyFlags & 0x13L) != 0)
        {
                // read selectedTab != null ? (mock test or sectional test) : false
                selectedTabIsTest = selectedTabNotNull ? selectedTabIsTest : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(selectedTabIsTest) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads only the item fields that the chosen title branch needs.
        if ((dirtyFlags & 0x60L) != 0)
        {
            if((dirtyFlags & 0x40L) != 0) {
                if (item != null) {
                    // read item.dlbTeName
                    itemDlbTeName = item.getDlbTeName();
                }
            }
            // For a non-test tab, dlbPypTitle is tried first; when it is empty, bit 0x100000 makes
            // the next block fetch dlbSpTitleE as the fallback.
            if((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // read item.dlbPypTitle
                    itemDlbPypTitle = item.getDlbPypTitle();
                }
                // read TextUtils.isEmpty(item.dlbPypTitle)
                itemDlbPypTitleEmpty = android.text.TextUtils.isEmpty(itemDlbPypTitle);
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemDlbPypTitleEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }


        // Reached only when dlbPypTitle is empty.
        if((dirtyFlags & 0x100000L) != 0) {
            if (item != null) {
                // read item.dlbSpTitleE
                itemDlbSpTitleE = item.getDlbSpTitleE();
            }
            // read TextUtils.isEmpty(item.dlbSpTitleE)
            itemDlbSpTitleEEmpty = android.text.TextUtils.isEmpty(itemDlbSpTitleE);
            if((dirtyFlags & 0x100000L) != 0) {
                if(itemDlbSpTitleEEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // An empty or null dlbSpTitleE becomes "", so the title is blank rather than null.
        if((dirtyFlags & 0x100000L) != 0) {
                // read TextUtils.isEmpty(item.dlbSpTitleE) ? "" : item.dlbSpTitleE
                itemDlbSpTitleE = itemDlbSpTitleEEmpty ? "" : itemDlbSpTitleE;
        }
        // For example, a null tab with dlbPypTitle "" and dlbSpTitleE "Algebra" gives "Algebra";
        // if both are empty the result is "".
        if ((dirtyFlags & 0x20L) != 0)
        {
                // read TextUtils.isEmpty(item.dlbPypTitle) ? (TextUtils.isEmpty(item.dlbSpTitleE) ? "" : item.dlbSpTitleE) : item.dlbPypTitle
                itemDlbPypTitle = itemDlbPypTitleEmpty ? itemDlbSpTitleE : itemDlbPypTitle;
        }
        // On a test tab with a non-null item the title is dlbTeName; with a null item it stays
        // null.
        if ((dirtyFlags & 0x13L) != 0)
        {
                // read (mock test or sectional test) ? item.dlbTeName : (TextUtils.isEmpty(item.dlbPypTitle) ? ... : item.dlbPypTitle)
                titleText = selectedTabIsTest ? itemDlbTeName : itemDlbPypTitle;
        }

        // The listener and fonts depend on no variable, so they are applied only on a full rebind,
        // not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dataOuter.setOnClickListener(mCallback1);
            // Font names come from string resources: light for info and logo, medium for the three
            // stats, and bold for the title.
            com.syletor.binding.DataBindingAdapter.setFont(this.info, info.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.logo, logo.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.marks, marks.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mins, mins.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.ques, ques.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.title, title.getResources().getString(R.string.font_bold));
        }
        // Each container shares its stat's visibility: marksContainer follows marks and
        // quesContainer follows ques; mins has no container.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marks, marksText);
            this.marks.setVisibility(marksVisibility);
            this.marksContainer.setVisibility(marksVisibility);
            this.quesContainer.setVisibility(quesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mins, minsText);
            this.mins.setVisibility(minsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ques, quesText);
            this.ques.setVisibility(quesVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Written whenever the item bit, the tab bit or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.OtsPackageItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.OTSDetailDataAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerNotNull = (itemClickListener) != (null);


        // Taps are ignored while no listener is set. Otherwise the listener gets the clicked view,
        // the stored index and the current item, which may be null.
        if(itemClickListenerNotNull) {

            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
