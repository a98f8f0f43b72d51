/*
 * Binds one entry of a question index list: a clickable container, a number text on a background,
 * and an image that shows the answer state of a QuestionItem. Every setter ORs a bit into
 * mDirtyFlags and requests a rebind, and an observed change of the item ORs a bit and returns
 * true. executeBindings later takes and clears those bits under the lock, then recomputes only the
 * view properties whose masks intersect them. The item's status and answer strings decide the
 * image drawable and its visibility, isCurrent decides the background and text colour, and
 * fromSolution only affects visibility. Clicks go through mCallback79 into
 * _internalCallbackOnClick, which hands the view, index and item to the listener.
 */
package com.syletor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

/**
 * Implements the callback Listener so the click wrapper built in the constructor can call
 * _internalCallbackOnClick on this binding.
 */
public class ListItemExtraQuestionBindingImpl extends ListItemExtraQuestionBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id only: all four bound views are found
        // through their layout tags in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Single click wrapper, created once with source id 1 and attached to dataOuter during a full
     * binding pass.
     */
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Bits: 0x1 item set or wholly changed, 0x2 index, 0x4 fromSolution, 0x8 isCurrent, 0x10 click
     * listener, 0x20 item field 7 changed, 0x40 full invalidation; higher bits are only set on the
     * local copy inside executeBindings to record which branch was taken.
     */
    private long mDirtyFlags = -1L;

    public ListItemExtraQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views: 0 is the RelativeLayout root, 1 the inner
        // LinearLayout, 2 the number text and 3 the image; the private constructor's casts depend
        // on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemExtraQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, matching the single slot 0 that setItem
        // registers the item in.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags on each bound view now that mapBindings has located them.
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the listener, font, background, colour and
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested in executeBindings (0x40, 0x48, 0x61, 0x65), so
                // the next pass recomputes every view property; the click listener and font are
                // only set under this bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any outstanding bit counts as pending, including the index and listener bits, which
            // touch no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters; an unknown id leaves every field untouched and returns
        // false. The index, fromSolution and isCurrent branches unbox their value, so they need a
        // non-null Integer or Boolean.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.QuestionItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (17 == variableId) {
            setFromSolution((boolean) variable);
        }
        else if (24 == variableId) {
            setIsCurrent((boolean) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.QuestionItem Item) {
        // Moves the observer in local slot 0 to the new item, so property changes of this item,
        // not a previous one, reach onFieldChange.
        updateRegistration(0, Item);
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
            // Bit 0x2 is in no mask, so the index drives no view property; it is read only when a
            // click is dispatched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setFromSolution(boolean FromSolution) {
        this.mFromSolution = FromSolution;
        synchronized(this) {
            // fromSolution is in mask 0x65 only, so it recomputes the image visibility but not its
            // drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsCurrent(boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            // isCurrent is in mask 0x48, which covers the number background and text colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x10 is in no mask; like the index, the listener is read only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem, and no other slot exists.
                return onChangeItem((com.syletor.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.QuestionItem Item, int fieldId) {
        // Field id 0 marks the whole item dirty like setItem. Id 7 sets 0x20, which is in masks
        // 0x61 and 0x65, so the image and its visibility are recomputed while the background and
        // colour stay. Any other id returns false and leaves the flags alone; a true return makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during this pass sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.QuestionItem item = mItem;
        boolean fromSolution = mFromSolution;
        boolean isCurrent = mIsCurrent;
        java.lang.String dlbAwnserStatus = null;
        java.lang.String dlbQCorrectAwnser = null;
        java.lang.String dlbTeansrAwnser = null;
        boolean itemDlbAwnserStatusIsEmpty = false;
        boolean itemDlbAwnserStatusNotEmpty = false;
        boolean itemDlbQCorrectAwnserNotEmpty = false;
        boolean itemDlbTeansrAwnserNotEmpty = false;
        boolean itemDlbAwnserStatusEmptyOrEquals1 = false;
        boolean itemDlbAwnserStatusEquals0 = false;
        boolean itemDlbTeansrAwnserEqualsCorrect = false;
        int imgVisibility = 0;
        Drawable mboundView1Background = null;
        int tvNumTextColor = 0;
        Drawable answerDrawable = null;
        Drawable imgDrawable = null;

        // 0x65 covers item, item field 7, fromSolution and full invalidation. A null item leaves
        // the status null, which TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0x65L) != 0) {
                if (item != null) {
                    // read item.dlbAwnserStatus
                    dlbAwnserStatus = item.getDlbAwnserStatus();
                }

                // read TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusIsEmpty = TextUtils.isEmpty(dlbAwnserStatus);
            // Records on the local copy whether the status was empty, so the equals("1") read
            // below runs only for a non-empty status.
            if(itemDlbAwnserStatusIsEmpty) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
                // 0x61 excludes fromSolution, so a change of fromSolution alone skips the answer
                // checks and the drawable.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read !TextUtils.isEmpty(item.dlbAwnserStatus)
                        itemDlbAwnserStatusNotEmpty = !itemDlbAwnserStatusIsEmpty;
                    if(itemDlbAwnserStatusNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                else {
                    itemDlbAwnserStatusNotEmpty = false;
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if(isCurrent) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }

                // background and text color of the index depend on whether it is the current question
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), isCurrent ? R.drawable.ic_index_current : R.drawable.ic_index_default);
                tvNumTextColor = ViewDataBinding.getColorFromResource(this.tvNum, isCurrent ? R.color.white : R.color.black);
        }
        // Only a non-empty status reaches this test; an empty status is folded in at the combining
        // step below.
        if ((dirtyFlags & 0x2000000L) != 0 && dlbAwnserStatus != null) {
                // read item.dlbAwnserStatus.equals("1")
                itemDlbAwnserStatusEmptyOrEquals1 = dlbAwnserStatus.equals("1");
        }
        // 0x40000 was set above only for a non-empty status, so the correct answer is read only
        // then.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (item != null) {
                    // read item.dlbQCorrectAwnser
                    dlbQCorrectAwnser = item.getDlbQCorrectAwnser();
                }

                // read !TextUtils.isEmpty(item.dlbQCorrectAwnser)
                itemDlbQCorrectAwnserNotEmpty = !TextUtils.isEmpty(dlbQCorrectAwnser);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // A correct answer only counts when the status is non-empty; for example, status
                // "" with correct "B" gives false.
                if(!itemDlbAwnserStatusNotEmpty) {
                    itemDlbQCorrectAwnserNotEmpty = false;
                }
            if(itemDlbQCorrectAwnserNotEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            itemDlbQCorrectAwnserNotEmpty = false;
        }
        // True for an empty status or "1": null or "1" gives true and sets 0x100, while "0" gives
        // false and sets 0x80.
        if ((dirtyFlags & 0x65L) != 0) {
                // read TextUtils.isEmpty(item.dlbAwnserStatus) || item.dlbAwnserStatus.equals("1")
                if(itemDlbAwnserStatusIsEmpty) {
                    itemDlbAwnserStatusEmptyOrEquals1 = true;
                }
            if(itemDlbAwnserStatusEmptyOrEquals1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            itemDlbAwnserStatusEmptyOrEquals1 = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (item != null) {
                    // read item.dlbTeansrAwnser
                    dlbTeansrAwnser = item.getDlbTeansrAwnser();
                }

                // read !TextUtils.isEmpty(item.dlbTeansrAwnser)
                itemDlbTeansrAwnserNotEmpty = !TextUtils.isEmpty(dlbTeansrAwnser);
        }
        // Reached only when the status is neither empty nor "1": the image is then shown only in
        // solution mode, and otherwise it keeps its space but is hidden.
        if ((dirtyFlags & 0x80L) != 0) {
                if(fromSolution) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // read fromSolution ? View.VISIBLE : View.INVISIBLE
                imgVisibility = fromSolution ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // An empty or "1" status always shows the image; when mask 0x65 is clear the value is not
        // applied anyway.
        if ((dirtyFlags & 0x65L) == 0 || itemDlbAwnserStatusEmptyOrEquals1) {
                imgVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The given answer counts only if the correct answer counted, which in turn
                // required a non-empty status.
                if(!itemDlbQCorrectAwnserNotEmpty) {
                    itemDlbTeansrAwnserNotEmpty = false;
                }
            if(itemDlbTeansrAwnserNotEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            itemDlbTeansrAwnserNotEmpty = false;
        }
        // Status "0" is checked only when status, correct answer and given answer are all
        // non-empty.
        if ((dirtyFlags & 0x1000L) != 0 && dlbAwnserStatus != null) {
                // read item.dlbAwnserStatus.equals("0")
                itemDlbAwnserStatusEquals0 = dlbAwnserStatus.equals("0");
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Forces false whenever an earlier condition failed, so the flag means all three
                // strings are present and the status equals "0".
                if(!itemDlbTeansrAwnserNotEmpty) {
                    itemDlbAwnserStatusEquals0 = false;
                }
            if(itemDlbAwnserStatusEquals0) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        else {
            itemDlbAwnserStatusEquals0 = false;
        }
        // A given answer equal to the correct one picks bg_index_correct and anything else picks
        // bg_index_wrong; for example, given "B" with correct "B" is correct, and given "A" is
        // wrong.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (item != null) {
                    // read item.dlbTeansrAwnser
                    // read item.dlbQCorrectAwnser
                    dlbTeansrAwnser = item.getDlbTeansrAwnser();
                    dlbQCorrectAwnser = item.getDlbQCorrectAwnser();
                }

                if (dlbTeansrAwnser != null) {
                    // read item.dlbTeansrAwnser.equals(item.dlbQCorrectAwnser)
                    itemDlbTeansrAwnserEqualsCorrect = dlbTeansrAwnser.equals(dlbQCorrectAwnser);
                }
            if(itemDlbTeansrAwnserEqualsCorrect) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

            answerDrawable = AppCompatResources.getDrawable(img.getContext(), itemDlbTeansrAwnserEqualsCorrect ? R.drawable.bg_index_correct : R.drawable.bg_index_wrong);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Status "0" with all answers present shows the correct or wrong drawable; other
                // cases, such as status "1" or a missing answer, show ic_answer_default.
                imgDrawable = itemDlbAwnserStatusEquals0 ? answerDrawable : AppCompatResources.getDrawable(img.getContext(), R.drawable.ic_answer_default);
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener and bold font are applied only on a full invalidation, since no
            // variable change alters them.
            this.dataOuter.setOnClickListener(mCallback79);
            DataBindingAdapter.setFont(this.tvNum, this.tvNum.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Applied when the item, its field 7 or everything changed; a change of fromSolution
            // alone keeps the current drawable.
            ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Worked case: status "0" with fromSolution false leaves the image INVISIBLE, while
            // the same status with fromSolution true, or status "1", makes it VISIBLE.
            this.img.setVisibility(imgVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.tvNum.setTextColor(tvNumTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View instance) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.QuestionItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Listener, item and index were copied to locals above; a null listener turns the click
        // into a no-op, and sourceId is not consulted because this binding has a single callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Passes the clicked view, the index last set by setIndex and the current item, which
            // may be null.
            itemClickListener.onItemClick(instance, index, item);
        }
    }
}
