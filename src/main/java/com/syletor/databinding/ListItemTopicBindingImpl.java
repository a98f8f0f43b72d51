/*
 * Binds one topic row: the topic's name goes into a text view, and a tap on the row is passed to
 * the listener's onItemTopicClick with the topic and its position. The setters store values and
 * set dirty bits. executeBindings redraws the name only for a topic change or full rebind. The tap
 * handler reads the live fields.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one topic row: the topic name; a click on the row goes to the item listener.
 */
public class ListItemTopicBindingImpl extends ListItemTopicBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio button is mapped by id alone into slot 2, and executeBindings never writes it.
        sViewsWithIds.put(R.id.selectedTopicCB, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the row layout (0), the topic name (1) and the radio button (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlQuiz.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes the next pass write the name and attach the row listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 29, 22 and 30 set topic, index and listener. Any other id returns false. A null
        // index throws on unboxing.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.TopicItem) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.TopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.TopicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only variable bit that executeBindings tests.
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
    public void setItemClickListener(com.syletor.ui.adapter.TopicAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 does not trigger any redraw because the listener is looked up at tap time.
            mDirtyFlags |= 0x4L;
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
            // Read-and-clear under the lock keeps setter updates made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.TopicItem item = mItem;
        // For example, flags 0x1 & 0x9 = 0x1, so the name is set, while flags 0x6 (index plus
        // listener) & 0x9 = 0, so nothing changes.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemDlbToName = null;
            if (item != null) {
                itemDlbToName = item.getDlbToName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, itemDlbToName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, since the stored callback never changes.
            this.rlQuiz.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.TopicItem item = mItem;
        int index = mIndex;
        com.syletor.ui.adapter.TopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // No listener means the tap is ignored.
        if (itemClickListener != null) itemClickListener.onItemTopicClick(callbackArg_0, index, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
