/*
 * Binds a header row for a live test by mapping the sixteen views of its layout and holding a
 * SpeedTestItem, an index, a current date, a color and a click listener. Each tracked setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, then rewrites only the texts and visibilities
 * whose inputs changed. Fonts and the click listener are applied only on a full invalidation, bit
 * 0x20. A tap on the info view goes through mCallback19 into _internalCallbackOnClick, which
 * forwards the view, index and item to the listener.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback19, built with this object and source id 1,
 * routes clicks back into _internalCallbackOnClick.
 */
public class ListItemLiveTestHeaderBindingImpl extends ListItemLiveTestHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListItemLiveTestHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tagged views into an array of 16 entries, indices 0 to 15, which the
        // private constructor casts to typed views; no included layouts or id-only views are
        // declared, so both tables passed are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListItemLiveTestHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked, and hands the
        // views at indices 6, 8, 10, 12 and 14 to the superclass, which exposes them as the fields
        // used below: info, txtDay, txtHour, txtMin and txtSec.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        // Every mapped view has its tag cleared once it is held in a field, so the tags used to
        // locate views do not remain on them.
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtDay.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Starts in the fully invalidated state, so the first bind sets fonts, attaches
        // mCallback19 and fills every text; the callback is created just above so it exists by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is the full-rebind bit, and every mask tested in
            // executeBindings (0x29, 0x20, 0x21) contains it, so this one bit drives all the
            // blocks.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a requested bind has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by numeric id: 29 is item, 22 is index, 5 is color, 6 is current date and 30 is
        // the click listener. Any other id changes nothing and returns false. For id 22, a null
        // value fails when it is unboxed to int.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.SpeedTestItem) variable);
        } else if (22 == variableId) {
            setIndex((int) variable);
        } else if (5 == variableId) {
            setColor((String) variable);
        } else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        } else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.LiveTestAdapter.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.SpeedTestItem Item) {
        // Bit 0x1 marks the item; executeBindings rebuilds every item-derived text and visibility
        // when it sees this bit.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        // Bit 0x2 marks the index, but no mask in executeBindings includes it; the index is read
        // only when a click fires.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setColor(@Nullable String Color) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mColor.
        this.mColor = Color;
    }

    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        // Bit 0x8 marks the current date, which only the button text and the timer heading depend
        // on; it falls inside mask 0x29 but not 0x21.
        this.mCurrentDate = CurrentDate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.syletor.ui.adapter.LiveTestAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x10 marks the listener, but no mask in executeBindings includes it, because
        // _internalCallbackOnClick reads mItemClickListener at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields, so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock. A setter that runs during this bind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.SpeedTestItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String dlbTeName = null;
        java.lang.String testDetails = null;
        java.lang.String itemDlbTeDuration = null;
        java.lang.String itemGetButtonTextGetContextCurrentDate = null;
        java.lang.String fromToDate = null;
        java.lang.String resultDateText = null;
        int infoVisibility = 0;
        int fromToDateVisibility = 0;
        int resultDateVisibility = 0;
        java.lang.String itemGetTimerHeadingGetContextCurrentDate = null;
        java.lang.String itemDlbTeMarks = null;
        java.lang.String resultDate = null;
        java.lang.String itemDlbTeNumberofquestion = null;
        boolean javaLangStringEmptyItemGetButtonTextGetContextCurrentDate = false;
        boolean stringEmptyResultDate = false;
        boolean stringEmptyFromToDate = false;

        // Mask 0x29 covers item (0x1), current date (0x8) and full rebind (0x20). The inner 0x21
        // check limits the item-only values to item or full changes, so a date-only change
        // recomputes just the button text and timer heading.
        if ((dirtyFlags & 0x29L) != 0) {


            // With a null item every read stays null, and string concatenation turns each one into
            // the word null. testDetails then reads null before each unit label, and
            // resultDateText ends in null, while the empty checks hide the from-to and result date
            // views.
            if ((dirtyFlags & 0x21L) != 0) {
                // read item != null ? item.getDlbTeName() : null
                dlbTeName = item != null ? item.getDlbTeName() : null;
                // read item != null ? item.getDlbTeMarks() : null
                itemDlbTeMarks = item != null ? item.getDlbTeMarks() : null;
                if (item != null) {
                    // read item.getFromToDate(getRoot().getContext())
                    fromToDate = item.getFromToDate(getRoot().getContext());
                }
                // read item != null ? item.getDlbTeDuration() : null
                itemDlbTeDuration = item != null ? item.getDlbTeDuration() : null;
                if (item != null) {
                    // read item.getResultDate()
                    resultDate = item.getResultDate();
                }
                // read item != null ? item.getDlbTeNumberofquestion() : null
                itemDlbTeNumberofquestion = item != null ? item.getDlbTeNumberofquestion() : null;


                // read TextUtils.isEmpty(fromToDate)
                stringEmptyFromToDate = TextUtils.isEmpty(fromToDate);
                // result date label + " " + resultDate
                resultDateText = mboundView5.getResources().getString(R.string.result_date_label) + " " + resultDate;
                // read TextUtils.isEmpty(resultDate)
                stringEmptyResultDate = TextUtils.isEmpty(resultDate);
                // read itemDlbTeNumberofquestion + " "
                itemDlbTeNumberofquestion = itemDlbTeNumberofquestion + " ";

                if ((dirtyFlags & 0x21L) != 0) {
                    if (stringEmptyFromToDate) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (stringEmptyResultDate) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(fromToDate) ? View.GONE : View.VISIBLE
                fromToDateVisibility = stringEmptyFromToDate ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(resultDate) ? View.GONE : View.VISIBLE
                resultDateVisibility = stringEmptyResultDate ? View.GONE : View.VISIBLE;
                // questions | marks | duration summary
                testDetails = itemDlbTeNumberofquestion + mboundView3.getResources().getString(R.string.questions_title);
                // Builds the summary as count, questions label, " | ", marks, marks label, " | ",
                // duration, minutes label, with a space after each value. For example, 20, 80 and
                // 30 give 20, the questions label, | 80, the marks label, | 30 and the minutes
                // label.
                testDetails = testDetails + " | ";
                testDetails = testDetails + itemDlbTeMarks;
                testDetails = testDetails + " ";
                testDetails = testDetails + mboundView3.getResources().getString(R.string.marks_suffix);
                testDetails = testDetails + " | ";
                testDetails = testDetails + itemDlbTeDuration;
                testDetails = testDetails + " ";
                testDetails = testDetails + mboundView3.getResources().getString(R.string.mins_suffix);
            }


            // Button text and timer heading depend on both item and currentDate, so they sit
            // outside the 0x21 check and are recomputed on a date-only change; a null item leaves
            // both null.
            if (item != null) {
                // read item.getButtonText(getRoot().getContext(), currentDate)
                itemGetButtonTextGetContextCurrentDate = item.getButtonText(getRoot().getContext(), currentDate);
            }
            if (item != null) {
                // read item.getTimerHeading(getRoot().getContext(), currentDate)
                itemGetTimerHeadingGetContextCurrentDate = item.getTimerHeading(getRoot().getContext(), currentDate);
            }


            // read TextUtils.isEmpty(itemGetButtonTextGetContextCurrentDate)
            javaLangStringEmptyItemGetButtonTextGetContextCurrentDate = TextUtils.isEmpty(itemGetButtonTextGetContextCurrentDate);
            if ((dirtyFlags & 0x29L) != 0) {
                if (javaLangStringEmptyItemGetButtonTextGetContextCurrentDate) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read TextUtils.isEmpty(itemGetButtonTextGetContextCurrentDate) ? View.GONE : View.VISIBLE
            infoVisibility = (javaLangStringEmptyItemGetButtonTextGetContextCurrentDate) ? (View.GONE) : (View.VISIBLE);
        }
        // Only invalidateAll sets 0x20, so the click listener and fonts, which depend on no
        // variable, are applied on a full rebind and skipped on ordinary updates.
        if ((dirtyFlags & 0x20L) != 0) {
            // info is the only view wired to mCallback19, so only taps on it reach
            // _internalCallbackOnClick.
            this.info.setOnClickListener(mCallback19);
            com.syletor.binding.DataBindingAdapter.setFont(this.info, this.info.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView13, this.mboundView13.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView15, this.mboundView15.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtDay, this.txtDay.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(R.string.font_light));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.info, itemGetButtonTextGetContextCurrentDate);
            // info is GONE when the button text is null or empty, which includes the null-item
            // case, and VISIBLE otherwise.
            this.info.setVisibility(infoVisibility);

            // mboundView7 shows the timer heading; this method never changes its visibility.
            TextViewBindingAdapter.setText(this.mboundView7, itemGetTimerHeadingGetContextCurrentDate);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dlbTeName);
            TextViewBindingAdapter.setText(this.mboundView3, testDetails);
            // The test details share the from-to date visibility, so both are hidden when
            // fromToDate is null or empty.
            this.mboundView3.setVisibility(fromToDateVisibility);

            TextViewBindingAdapter.setText(this.mboundView4, fromToDate);
            this.mboundView4.setVisibility(fromToDateVisibility);

            // For a resultDate X, the text is the result date label, a space and then X. When
            // resultDate is null or empty the view is GONE, so its text ending in null is not
            // shown.
            TextViewBindingAdapter.setText(this.mboundView5, resultDateText);
            this.mboundView5.setVisibility(resultDateVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.SpeedTestItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.LiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;


        // Reads the fields into locals once, then calls the listener only when one is set, so a
        // tap with no listener does nothing. sourceId is not checked because mCallback19, with id
        // 1, is the only callback here.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            // Passes the tapped view, the row index and the current item, which is still null if
            // setItem was never called.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
