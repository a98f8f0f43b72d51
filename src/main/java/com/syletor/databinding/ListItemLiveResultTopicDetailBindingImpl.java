/*
 * Binds one TopicDetailReport row: it shows the topic name and an "attempted/total" score, sets
 * two fonts, and sends clicks on rlTopicOuter to the adapter's listener with the row index and
 * item. Setters OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and then refreshes only the affected views. Bit 0x8, set only by
 * invalidateAll, covers the one-time listener and font setup as well as the texts.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

public class ListItemLiveResultTopicDetailBindingImpl extends ListItemLiveResultTopicDetailBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry IDs but no expressions; they fill indexes 3, 4 and 5 of the
        // bindings array passed to the superclass.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.scoreOuter, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public ListItemLiveResultTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers indexes 0 to 5: the root, the two text views and the three ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLiveResultTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed-field slot that setItem fills at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.rlTopicOuter.setTag(null);
        this.tvTopicName.setTag(null);
        this.tvTopicScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x8, which still falls inside
                // the 0x9 text mask, so a full rebind refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Ids 29, 22 and 30 are the same ones the setters send to notifyPropertyChanged; an
        // unknown id returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TopicDetailReport) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.TopicDetailReport Item) {
        // Registering the item at slot 0 routes its change notifications into onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * executeBindings never reads the index, only the click callback does, so this rebind changes
     * no view.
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
     * The listener is read only on click; bit 0x4 updates no view.
     */
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.TopicDetailReport) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.TopicDetailReport Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; notifications for other properties return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemTopicName = null;
        int mItemTopicTotalQues = 0;
        int mItemTopicAttemptedQues = 0;
        java.lang.String stringValueOfMItemTopicAttemptedQues = null;
        java.lang.String mItemTopicScoreText = null;
        com.syletor.ui.model.TopicDetailReport item = mItem;

        // Mask 0x9 means item changed (0x1) or full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



            // A null item leaves the name null and both counts 0.
            if (item != null) {
                // read item.topicName
                mItemTopicName = item.getTopicName();
                // read item.topicTotalQues
                mItemTopicTotalQues = item.getTopicTotalQues();
                // read item.topicAttemptedQues
                mItemTopicAttemptedQues = item.getTopicAttemptedQues();
            }


            // read ("" + item.topicAttemptedQues)
            stringValueOfMItemTopicAttemptedQues = ("" + mItemTopicAttemptedQues);


            // read (("" + item.topicAttemptedQues) + "/" + item.topicTotalQues)
            mItemTopicScoreText = (((stringValueOfMItemTopicAttemptedQues) + ("/")) + (mItemTopicTotalQues));
        }
        // Only a full rebind sets 0x8, so the listener and fonts are applied once and not on each
        // item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlTopicOuter.setOnClickListener(mCallback72);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvTopicName, this.tvTopicName.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvTopicScore, this.tvTopicScore.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: after setItem alone the flags are 0x1, which skips the font block above but
            // still reaches here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, mItemTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicScore, mItemTopicScoreText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.TopicDetailReport mItem1 = mItem;
        // Index and item are read at click time, so the listener sees the currently bound values.
        int mIndex1 = mIndex;
        com.syletor.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener mItemClickListener1 = mItemClickListener;
        // mItemClickListener != null
        boolean mItemClickListenerJavaLangObjectNull = false;
        mItemClickListenerJavaLangObjectNull = (mItemClickListener1) != (null);
        // With no listener, a click does nothing.
        if (mItemClickListenerJavaLangObjectNull) {


            mItemClickListener1.onTopicDetailClick(callbackArg_0, mIndex1, mItem1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
