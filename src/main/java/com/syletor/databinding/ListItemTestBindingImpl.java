/*
 * Binds one test row: it maps sixteen views and writes the item's name, date, marks, duration and
 * question count into text views. Each count is hidden together with a companion view when its
 * value is empty, fonts are applied, and card clicks are forwarded to the adapter's listener. Each
 * setter stores a variable, ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits and updates only the views whose inputs changed. Unlike the subject
 * row, the item is not observed: onFieldChange always returns false, so changes inside a TestItem
 * appear only after setItem or invalidateAll.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class ListItemTestBindingImpl extends ListItemTestBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are located by id into slots 10 to 15. Slots 0 to 9 hold the views with
        // bound values, including the three unnamed ones kept as mboundView4, 5 and 6.
        sViewsWithIds.put(R.id.imgOuter, 10);
        sViewsWithIds.put(R.id.layoutcolor, 11);
        sViewsWithIds.put(R.id.titleOuter, 12);
        sViewsWithIds.put(R.id.result, 13);
        sViewsWithIds.put(R.id.icons, 14);
        sViewsWithIds.put(R.id.lock, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    /**
     * mboundView5 shows the question count text. mboundView4 and mboundView6 get no text of their
     * own and take the visibility of the marks and question views.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ListItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches setItem not
        // calling updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.logo.setTag(null);
        this.marks.setTag(null);
        // The three unnamed views have no public field, so they are taken from slots 4, 5 and 6
        // here, after super has stored the named ones.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mins.setTag(null);
        this.name.setTag(null);
        this.ques.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, the full-bind bit. Because 0x8 & 0x9 is nonzero,
                // one pass refreshes texts and visibility as well as fonts and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any bit is set, including the all-ones starting value.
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
        // The ids match the ones the setters pass to notifyPropertyChanged; unknown ids return
        // false, and a null index fails on unboxing.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TestItem) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.TestItem Item) {
        // Without updateRegistration the row hears no property changes from the item itself; only
        // another setItem call marks it dirty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask that executeBindings tests, so an index change redraws nothing;
     * the value is read at click time.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.TestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock in one step, so a setter racing with this
        // pass sets new bits and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.TestItem item = mItem;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemFormattedDate = null;
        java.lang.String itemDlbTeMarks = null;
        java.lang.String itemDlbTeDuration = null;
        java.lang.String itemDlbTeNumberofquestion = null;
        java.lang.String marksText = null;
        java.lang.String minsText = null;
        java.lang.String quesText = null;
        int marksVisibility = 0;
        int minsVisibility = 0;
        int quesVisibility = 0;

        // Everything in this block reads the item, so it runs on an item change (0x1) or a full
        // bind (0x8). A null item leaves all five strings null, which TextUtils.isEmpty treats as
        // empty, so all three counts become GONE.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.dlbTeName
                    itemDlbTeName = item.getDlbTeName();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.dlbTeMarks
                    itemDlbTeMarks = item.getDlbTeMarks();
                    // read item.dlbTeDuration
                    itemDlbTeDuration = item.getDlbTeDuration();
                    // read item.dlbTeNumberofquestion
                    itemDlbTeNumberofquestion = item.getDlbTeNumberofquestion();
                }


                // Each empty check decides one visibility below: an empty or null value hides that
                // count.
                boolean marksEmpty = android.text.TextUtils.isEmpty(itemDlbTeMarks);
                boolean durationEmpty = android.text.TextUtils.isEmpty(itemDlbTeDuration);
                boolean questionsEmpty = android.text.TextUtils.isEmpty(itemDlbTeNumberofquestion);
            if((dirtyFlags & 0x9L) != 0) {
                if(marksEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(durationEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(questionsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: marks "20" gives VISIBLE and the text "20", a space and the
                // marks_suffix string; marks "" gives GONE, so whatever text is built from it
                // stays hidden.
                marksVisibility = marksEmpty ? View.GONE : View.VISIBLE;
                marksText = itemDlbTeMarks + " " + this.marks.getResources().getString(R.string.marks_suffix);
                minsText = itemDlbTeDuration + " " + this.mins.getResources().getString(R.string.mins_suffix);
                minsVisibility = durationEmpty ? View.GONE : View.VISIBLE;
                quesVisibility = questionsEmpty ? View.GONE : View.VISIBLE;
                // quesText goes to mboundView5, with its suffix taken from that view's resources;
                // the ques field only receives a font in the full-bind block.
                quesText = itemDlbTeNumberofquestion + " " + this.mboundView5.getResources().getString(R.string.ques);
        }
        // Runs on a full bind only: it attaches the card click callback and sets each text view's
        // font from a string resource, once per invalidateAll rather than once per item.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback68);
            DataBindingAdapter.setFont(this.date, date.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.logo, logo.getResources().getString(R.string.font_light));
            DataBindingAdapter.setFont(this.marks, marks.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.mboundView5, mboundView5.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.mins, mins.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.name, name.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.ques, ques.getResources().getString(R.string.font_light));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each count's visibility also applies to its companion view: mboundView4 follows
            // marks and mboundView6 follows the question text, so each pair shows or hides
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marks, marksText);
            this.marks.setVisibility(marksVisibility);
            this.mboundView4.setVisibility(marksVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quesText);
            this.mboundView5.setVisibility(quesVisibility);
            this.mboundView6.setVisibility(quesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mins, minsText);
            this.mins.setVisibility(minsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbTeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.TestItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.TestAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; otherwise the clicked view, the index and the
        // possibly null item go to onItemClick.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(item.dlbTeNumberofquestion) is false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(item.dlbTeNumberofquestion) is true
        flag 6 (0x40L): android.text.TextUtils.isEmpty(item.dlbTeDuration) is false
        flag 7 (0x80L): android.text.TextUtils.isEmpty(item.dlbTeDuration) is true
        flag 8 (0x100L): android.text.TextUtils.isEmpty(item.dlbTeMarks) is false
        flag 9 (0x200L): android.text.TextUtils.isEmpty(item.dlbTeMarks) is true
    flag mapping end*/
}
