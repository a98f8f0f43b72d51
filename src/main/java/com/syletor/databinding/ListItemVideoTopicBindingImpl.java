/*
 * Binds one topic row under a chapter: the topic's name and its video, concept and test texts fill
 * four text views, and a tap on the card passes the topic, its position and a stored colour to the
 * listener. Four variables each have a dirty bit, and bit 0x10 means a full rebind.
 * executeBindings redraws the texts only for a topic change or full rebind. Position, colour and
 * listener are read only when the card is tapped.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one topic row of a chapter: the topic name and its video, concept and test counts; a click
 * on the row goes to the item listener with the row colour.
 */
public class ListItemVideoTopicBindingImpl extends ListItemVideoTopicBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views go into slots 5 to 14, after the card (0) and the four text views (1 to
        // 4).
        sViewsWithIds.put(R.id.titleOuter, 5);
        sViewsWithIds.put(R.id.imgOuter, 6);
        sViewsWithIds.put(R.id.layoutcolor, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.rlProgress, 10);
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.progressText, 13);
        sViewsWithIds.put(R.id.info, 14);
    }
    // views
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order. For example, the video text is the last argument
        // but comes from slot 2, after concept (3) and test (4).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.dataOuter.setTag(null);
        this.mboundView1.setTag(null);
        // The three count views carry expressions, so their tags are cleared like the card's and
        // the name's.
        this.tvVideo.setTag(null);
        this.tvConcept.setTag(null);
        this.tvTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With four variables using bits 0x1 to 0x8, the full-rebind bit here is 0x10.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 5 is this row's extra variable, the colour. Both 5 and 22 are unboxed, so null for
        // either throws. Unknown ids return false.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TopicItem) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (5 == variableId) {
            setColor((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.VideoTopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.TopicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only variable bit in mask 0x11.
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
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // For example, setColor gives flags 0x4. Then 0x4 & 0x11 = 0 and 0x4 & 0x10 = 0, so
            // nothing is redrawn, and the colour is used only when the row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.VideoTopicAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // The listener bit moves to 0x8 here, because the colour took 0x4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.TopicItem item = mItem;
        // Mask 0x11 is the topic bit plus the full bit. A null topic writes null into all four
        // text views.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String itemDlbToName = null;
            java.lang.String itemDlbToVideo = null;
            java.lang.String itemDlbToConcept = null;
            java.lang.String itemDlbToTest = null;
            if (item != null) {
                itemDlbToName = item.getDlbToName();
                itemDlbToVideo = item.getDlbToVideo();
                itemDlbToConcept = item.getDlbToConcept();
                itemDlbToTest = item.getDlbToTest();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbToName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, itemDlbToVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcept, itemDlbToConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTest, itemDlbToTest);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The card listener is attached only on a full rebind.
            this.dataOuter.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.TopicItem item = mItem;
        int index = mIndex;
        int color = mColor;
        com.syletor.ui.adapter.VideoTopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Passes the current colour with the item. With no listener the tap does nothing.
        if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item, color);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
