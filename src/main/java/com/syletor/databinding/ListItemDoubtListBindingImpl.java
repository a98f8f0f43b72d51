/*
 * Binds a doubt row from five variables: the item, its click listener, its position and two flags.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies the item's texts into four views and sets two visibilities when the item or a flag
 * changed, and attaches four click wrappers only on a full invalidation. Every click reaches one
 * handler, which reads the listener, position and item as they are at click time.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one doubt row: author, exam, date and answer count from the item; the status block shows
 * only on the user's own questions and the answer box only outside the user's own lists. Clicks on
 * the row, the status, the answer count and the answer box go to the item listener.
 */
public class ListItemDoubtListBindingImpl extends ListItemDoubtListBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression take slots 8 to 16; slots 0 to 7 are the bound
        // views, found by their binding tags, within the 17-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacherImage, 8);
        sViewsWithIds.put(R.id.sortnameLayout, 9);
        sViewsWithIds.put(R.id.sortname, 10);
        sViewsWithIds.put(R.id.quesColor, 11);
        sViewsWithIds.put(R.id.quesStatus, 12);
        sViewsWithIds.put(R.id.txtQues, 13);
        sViewsWithIds.put(R.id.imgQues, 14);
        sViewsWithIds.put(R.id.imgCameraImage, 15);
        sViewsWithIds.put(R.id.edtComment, 16);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ListItemDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the bound slots 0, 4, 5 and 7 plus all id-found slots 8 to 16, in
        // its own parameter order; slots 1, 2, 3 and 6 are text views kept in private fields here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.dataOuter.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.statusOuter.setTag(null);
        this.answerCount.setTag(null);
        this.mboundView6.setTag(null);
        this.lyrCommentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syletor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syletor.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidation bit and matches both masks in executeBindings,
                // so the next pass rewrites every text and visibility and attaches the wrappers.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids matched by no branch return false. A null Integer or Boolean makes the unboxing into
        // setIndex, setIsMyQues or setIsMyExercise throw NullPointerException, and a value of the
        // wrong type throws ClassCastException.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.DoubtItem) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DoubtListAdapter.OnItemClickListener) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setIsMyQues((Boolean) variable);
        }
        else if (26 == variableId) {
            setIsMyExercise((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.DoubtItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.DoubtListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * The listener bit 0x2 and the index bit 0x4 fall outside both masks in executeBindings. For
     * example, setIndex(3) alone leaves dirtyFlags at 0x4, and both 0x4 & 0x39 and 0x4 & 0x20 are
     * 0, so no view changes. The next click still reports index 3, because the handler reads
     * mIndex itself.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsMyQues(boolean IsMyQues) {
        this.mIsMyQues = IsMyQues;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setIsMyExercise(boolean IsMyExercise) {
        this.mIsMyExercise = IsMyExercise;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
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
            // Copying and zeroing the flags under the same lock the setters use means a bit set
            // while this pass runs is kept for the next pass, not cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.DoubtItem item = mItem;
        boolean isMyQues = mIsMyQues;
        boolean isMyExercise = mIsMyExercise;
        // Mask 0x39 joins the item bit 0x1, the flag bits 0x8 and 0x10, and the full bit 0x20. For
        // example, setIsMyQues(true) alone gives 0x8, and 0x8 & 0x39 = 0x8, so the texts and both
        // visibilities are rewritten from the current item and flags.
        if ((dirtyFlags & 0x39L) != 0) {
            java.lang.String itemDlbUName = null;
            java.lang.String itemFormattedPostDate = null;
            java.lang.String itemDlbXmName = null;
            java.lang.String itemDlbDtsAnsCount = null;
            // With no item, all four strings stay null and the texts are set to null, while the
            // visibilities still follow the two flags.
            if (item != null) {
                itemDlbUName = item.getDlbUName();
                itemFormattedPostDate = item.getFormattedPostDate();
                itemDlbXmName = item.getDlbXmName();
                itemDlbDtsAnsCount = item.getDlbDtsAnsCount();
            }
            // TextViewBindingAdapter.setText skips the update when the new text matches the shown
            // one, so repeated passes leave unchanged views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbUName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDlbXmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDlbDtsAnsCount);
            // the status of a question is shown only in the user's own questions
            this.statusOuter.setVisibility(isMyQues ? View.VISIBLE : View.GONE);
            // the answer box is hidden in the user's own lists
            this.lyrCommentLayout.setVisibility(isMyExercise ? View.GONE : View.VISIBLE);
        }
        // The wrappers never change and the handler reads the variables when clicked, so attaching
        // them once, on the full bit, is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback1);
            this.statusOuter.setOnClickListener(mCallback2);
            this.answerCount.setOnClickListener(mCallback3);
            this.lyrCommentLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.DoubtItem item = mItem;
        com.syletor.ui.adapter.DoubtListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        // A null listener makes the click do nothing; the item passed on may be null if setItem
        // was never called.
        if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
