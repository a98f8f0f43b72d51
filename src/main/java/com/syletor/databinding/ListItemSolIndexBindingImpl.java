/*
 * Binds one cell of the solution index list to a question item, its list position and a click
 * listener. Each setter stores its value, sets a dirty bit (0x1 for the item, 0x2 for the index,
 * 0x4 for the listener) and requests a rebind. The item is also observed, and its change callbacks
 * set 0x1, 0x8 or 0x10. executeBindings then recomputes only the views whose inputs changed: the
 * marker image, the one-based number and the selection view. A click on the container goes through
 * mCallback65 to _internalCallbackOnClick, which hands the current position and item to the
 * listener.
 */
package com.syletor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.adapter.TestSolutionIndexAdapter;
import com.syletor.ui.model.QuestionItem;

public class ListItemSolIndexBindingImpl extends ListItemSolIndexBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four views are located through binding tags in the layout.
        sViewsWithIds = null;
    }
    /**
     * Built once with source id 1, this callback routes container clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ListItemSolIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSolIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that setItem registers the item in.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.tvIndex.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        mCallback65 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full rebind. It is part of every mask executeBindings tests, so
                // every view is refreshed.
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
        // An unknown id leaves every field untouched and returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.QuestionItem) variable);
        }
        else if (22 == variableId) {
            // The cast unboxes an Integer, so passing null for this id throws a
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuestionItem Item) {
        // Registering under slot 0 replaces any earlier item's registration. The new item's change
        // callbacks then arrive in onFieldChange with localFieldId 0.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property ids to dirty bits: 0 (the whole item) sets 0x1, 7 sets 0x8 and 42
     * sets 0x10. Returning true lets the base binding schedule a rebind. Any other id is ignored.
     */
    private boolean onChangeItem(QuestionItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes arriving during this pass
            // stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionItem Item = mItem;
        int Index = mIndex;
        String dlbAwnserStatus = null;
        boolean dlbAwnserStatusEmpty = false;
        boolean hasAwnserStatus = false;
        boolean isSelected = false;
        int isSelectedInt0Int4 = 0;

        // The marker image depends on mask 0x29 (item, property 7, full rebind). The selection
        // view depends on 0x31 (item, property 42, full rebind). Mask 0x39 is their union.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (Item != null) {
                    dlbAwnserStatus = Item.getDlbAwnserStatus();
                }
                dlbAwnserStatusEmpty = TextUtils.isEmpty(dlbAwnserStatus);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (dlbAwnserStatusEmpty) {
                        // Bits from 0x40 upward are set only in this local copy. They record which
                        // branch each condition took, so later steps read item values only where
                        // an earlier condition held.
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                hasAwnserStatus = !dlbAwnserStatusEmpty;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (hasAwnserStatus) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (Item != null) {
                    isSelected = Item.isSelected();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= isSelected ? 0x200L : 0x100L;
                }
                // The values 0 and 4 are View.VISIBLE and View.INVISIBLE. An unselected cell, or
                // one with a null item, hides the view but keeps its space.
                isSelectedInt0Int4 = ((isSelected) ? (0) : (4));
            }
        }

        // The list shows a one-based position
        String indexText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, index 0 shows "1" and index 9 shows "10".
            indexText = "" + (Index + 1);
        }

        String itemDlbQCorrectAwnser = null;
        boolean hasCorrectAwnser = false;
        // The correct answer is read only when the status is non-empty, which is what bit 0x80
        // records.
        if ((dirtyFlags & 0x80L) != 0) {
            if (Item != null) {
                itemDlbQCorrectAwnser = Item.getDlbQCorrectAwnser();
            }
            hasCorrectAwnser = !TextUtils.isEmpty(itemDlbQCorrectAwnser);
        }

        boolean statusEquals1 = false;
        if ((dirtyFlags & 0x40000L) != 0 && dlbAwnserStatus != null) {
            statusEquals1 = dlbAwnserStatus.equals("1");
        }
        // On a marker pass the checks are chained. An empty status clears hasCorrectAwnser, an
        // empty correct answer clears hasTeansrAwnser below, and an empty teansr answer then
        // clears statusEquals0.
        if ((dirtyFlags & 0x29L) != 0) {
            if (!hasAwnserStatus) {
                hasCorrectAwnser = false;
            }
            if (dlbAwnserStatusEmpty) {
                statusEquals1 = true;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (hasCorrectAwnser) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= statusEquals1 ? 0x2000L : 0x1000L;
            }
        }
        else {
            hasCorrectAwnser = false;
        }

        String itemDlbTeansrAwnser = null;
        boolean hasTeansrAwnser = false;
        // The teansr answer is read only when a correct answer is present (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0) {
            if (Item != null) {
                itemDlbTeansrAwnser = Item.getDlbTeansrAwnser();
            }
            hasTeansrAwnser = !TextUtils.isEmpty(itemDlbTeansrAwnser);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (!hasCorrectAwnser) {
                hasTeansrAwnser = false;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (hasTeansrAwnser) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            hasTeansrAwnser = false;
        }

        boolean statusEquals0 = false;
        // statusEquals0 can only be true when the status is exactly "0" and both answers are
        // non-empty.
        if ((dirtyFlags & 0x20000L) != 0 && dlbAwnserStatus != null) {
            statusEquals0 = dlbAwnserStatus.equals("0");
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (!hasTeansrAwnser) {
                statusEquals0 = false;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (statusEquals0) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            statusEquals0 = false;
        }

        // Correct or wrong marker once the question is answered, otherwise the default marker
        Drawable drawableVar = null;
        // Example: status "0" with correct answer "B" and teansr answer "B" picks
        // bg_index_correct. The same status with teansr answer "C" picks bg_index_wrong.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (Item != null) {
                itemDlbQCorrectAwnser = Item.getDlbQCorrectAwnser();
                itemDlbTeansrAwnser = Item.getDlbTeansrAwnser();
            }
            boolean awnserCorrect = false;
            if (itemDlbTeansrAwnser != null) {
                // equals is called on the teansr answer, so a null correct answer counts as not
                // correct.
                awnserCorrect = itemDlbTeansrAwnser.equals(itemDlbQCorrectAwnser);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= awnserCorrect ? 0x200000L : 0x100000L;
            }
            drawableVar = AppCompatResources.getDrawable(img.getContext(), awnserCorrect ? R.drawable.bg_index_correct : R.drawable.bg_index_wrong);
        }
        // Every other case falls back to ic_answer_default. Examples are a status of "1", an empty
        // status, a null item, or either answer empty.
        if ((dirtyFlags & 0x29L) != 0) {
            if (!statusEquals0) {
                drawableVar = AppCompatResources.getDrawable(img.getContext(), R.drawable.ic_answer_default);
            }
        }
        else {
            // This null is never applied, because the image is updated only when 0x29 is set.
            drawableVar = null;
        }

        // The click listener and the bold font depend on no variable, so they are reapplied only
        // on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback65);
            DataBindingAdapter.setFont(this.tvIndex, this.tvIndex.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img, drawableVar);
            // The image is made visible on every marker update, whichever drawable was chosen.
            this.img.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, indexText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.view.setVisibility(isSelectedInt0Int4);
        }
    }
    /**
     * The fields are read at click time, so the listener gets the latest item and index even
     * before a pending rebind has run. sourceId is not checked because only one callback exists.
     * With no listener set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        QuestionItem Item = mItem;
        int Index = mIndex;
        TestSolutionIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerNotNull = (itemClickListener) != (null);
        if (itemClickListenerNotNull) {
            itemClickListener.onTabClick(callbackArg_0, Index, Item);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
