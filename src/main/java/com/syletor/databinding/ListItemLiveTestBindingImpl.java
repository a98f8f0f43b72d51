/*
 * Binds one SpeedTestItem row into four TextViews: a name, a from–to date, a result-date line and
 * a tag whose text and background color depend on both the item and currentDate. The date views
 * are hidden when their source string is empty. The tag color code picks blue_logo for 1, orange
 * for 2 and black for anything else. The setters OR bits into mDirtyFlags, and executeBindings
 * takes and clears them under the lock. It then uses masks to decide which values to recompute, so
 * a change to currentDate alone touches only the tag. Clicks on dataOuter reach the adapter
 * listener with the index and item.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ListItemLiveTestBindingImpl extends ListItemLiveTestBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID-only views, every slot of the bindings array is a bound view, indexes 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 and mboundView3 hold the from–to date and the result-date line; each is set to
     * GONE when its source string is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 is the tag: its text and background both come from getTagText and getTagColor
     * with currentDate.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ListItemLiveTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, so changes inside a SpeedTestItem show up only when
        // setItem or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It lies inside both the 0x21 and the 0x29 masks, so
                // the first pass computes every text, visibility and color.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged; an unknown id returns
        // false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.SpeedTestItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (5 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.LiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the result rows, the item is not registered for observation here, so onFieldChange
     * never hears from it.
     */
    public void setItem(@Nullable com.syletor.ui.model.SpeedTestItem Item) {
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
    }
    /**
     * currentDate feeds only the tag: its bit 0x8 is in mask 0x29 but not in 0x21, so the name and
     * date texts are not recomputed.
     */
    public void setCurrentDate(@NonNull java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.LiveTestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.SpeedTestItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String itemFromToDate = null;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemResultDate = null;
        java.lang.String resultDateText = null;
        java.lang.String itemTagText = null;
        boolean fromToDateEmpty = false;
        boolean resultDateEmpty = false;
        int fromToDateVisibility = 0;
        int resultDateVisibility = 0;
        int itemTagColor = 0;
        boolean tagColorIsOne = false;
        boolean tagColorIsTwo = false;
        int tagFallbackColor = 0;
        int tagBackgroundColor = 0;

        // 0x29 is item (0x1), currentDate (0x8) or full rebind (0x20). Example: after only
        // setCurrentDate the flags are 0x8, which enters this block but skips the 0x21 block
        // below, so only the tag values are recomputed.
        if ((dirtyFlags & 0x29L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // A null item leaves all three strings null, which the emptiness checks below
                    // turn into hidden date views.
                    if (item != null) {
                        // read item.getFromToDate(context)
                        itemFromToDate = item.getFromToDate(getRoot().getContext());
                        // read item.dlbTeName
                        itemDlbTeName = item.getDlbTeName();
                        // read item.resultDate
                        itemResultDate = item.getResultDate();
                    }


                    // TextUtils.isEmpty is true for null or "", so either case hides the view.
                    fromToDateEmpty = android.text.TextUtils.isEmpty(itemFromToDate);
                    resultDateEmpty = android.text.TextUtils.isEmpty(itemResultDate);
                    // label text followed by the result date
                    resultDateText = this.mboundView3.getResources().getString(R.string.result_date_label) + " " + itemResultDate;
                // These branch bits go only into the local copy of the flags and do not outlast
                // this call.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (fromToDateEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (resultDateEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    fromToDateVisibility = ((fromToDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Example: a non-empty result date gives VISIBLE; a null one gives GONE, so
                    // its label text is built but not shown.
                    resultDateVisibility = ((resultDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The tag values are read on every pass that enters the 0x29 block. A null item
                // leaves the color code 0 and the text null.
                if (item != null) {
                    // read item.getTagColor(context, currentDate)
                    itemTagColor = item.getTagColor(getRoot().getContext(), currentDate);
                    // read item.getTagText(context, currentDate)
                    itemTagText = item.getTagText(getRoot().getContext(), currentDate);
                }


                // Example: color code 1 sets 0x2000 and not 0x1000, so the fallback block below is
                // skipped and the background becomes blue_logo.
                tagColorIsOne = (itemTagColor) == (1);
            if ((dirtyFlags & 0x29L) != 0) {
                if (tagColorIsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Bit 0x1000 is set above only when the color code is not 1, so the orange-or-black
        // fallback is resolved only when it will be used.
        if ((dirtyFlags & 0x1000L) != 0) {

                tagColorIsTwo = (itemTagColor) == (2);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (tagColorIsTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Example: color 2 picks R.color.orange. Any other value except 1, including 0 from a
                // null item, picks R.color.black.
                tagFallbackColor = getColorFromResource(this.mboundView4, ((tagColorIsTwo) ? (R.color.orange) : (R.color.black)));
        }

        if ((dirtyFlags & 0x29L) != 0) {

                // When the color code is 1 this uses blue_logo; otherwise it uses the fallback
                // from above.
                tagBackgroundColor = ((tagColorIsOne) ? (getColorFromResource(this.mboundView4, R.color.blue_logo)) : (tagFallbackColor));
        }
        // Only a full rebind reaches here, so the listener and the four fonts are applied once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dataOuter.setOnClickListener(mCallback80);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
        }
        // Item changes and full rebinds refresh the name, both dates and their visibility
        // together, so each date text and its visibility stay consistent.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFromToDate);
            this.mboundView2.setVisibility(fromToDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultDateText);
            this.mboundView3.setVisibility(resultDateVisibility);
        }
        // The tag is refreshed on item, currentDate or full rebind, since both its inputs feed the
        // color and the text.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(tagBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTagText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.SpeedTestItem mItem1 = mItem;
        // Index and item are read at click time, so the listener gets whatever is bound when the
        // tap happens.
        int mIndex1 = mIndex;
        com.syletor.ui.adapter.LiveTestAdapter.OnItemClickListener mItemClickListener1 = mItemClickListener;
        // mItemClickListener != null
        boolean mItemClickListenerJavaLangObjectNull = false;
        mItemClickListenerJavaLangObjectNull = (mItemClickListener1) != (null);
        // With no listener set, the click is ignored.
        if (mItemClickListenerJavaLangObjectNull) {


            mItemClickListener1.onItemClick(callbackArg_0, mIndex1, mItem1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): color
        flag 3 (0x8L): currentDate
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): branches of the visibility and tag color conditions
    flag mapping end*/
}
