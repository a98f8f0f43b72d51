/*
 * Binds one bookmarked question row. It holds a FeedCustomItem model, a zero-based index and a
 * click listener, and records which of them changed as bits in mDirtyFlags. The setters and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and applies only the parts whose bits were set: the one-based
 * position in the logo text, plus click handlers and fonts on a full refresh. Clicks on the card
 * and on the bookmark icon both reach the listener through _internalCallbackOnClick, carrying the
 * index and model current at click time.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.db.model.FeedCustomItem;

public class ListItemQuestionBookmarkBindingImpl extends ListItemQuestionBookmarkBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layoutcolor view has no binding expression, so it is mapped by id to slot 4, which
        // the constructor casts to RoundedCornerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutcolor, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemQuestionBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled from the root: 0 to 3 for the card, logo, title and bookmark icon,
        // and 4 for layoutcolor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.ivBookmark.setTag(null);
        this.logo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so that listeners, fonts and index text are all applied
        // before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet one bit is enough: both masks tested in
                // executeBindings (0x8 and 0xa) contain 0x8, so every branch runs.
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
        // Ids 34, 22 and 30 select model, index and listener; any other id returns false, meaning
        // this row has no such variable. A null for id 22 throws on the unboxing cast to int.
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((FeedCustomItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FeedCustomItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so a new model shows up only through the
            // click callback, which reads mModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xa, so the next bind rewrites the logo text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No view update tests bit 0x4; clicks read mItemClickListener at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can ever need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter called during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        java.lang.String indexIntegerToString = null;

        // Example: index 0 is shown as "1" and index 9 as "10", a one-based display.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read index + 1
                    index = index + 1;
                    // read (index + 1) + ""
                    indexIntegerToString = index + "";
        }
        // Listeners and fonts depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback1);
            this.ivBookmark.setOnClickListener(mCallback2);
            com.syletor.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_light));
            com.syletor.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The string is null only when this branch is skipped, so null is never written to the
            // logo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logo, indexIntegerToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // model
        FeedCustomItem model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.syletor.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener itemClickListener = mItemClickListener;



        // Both ids make the same onBookmarkItemClick call; the clicked View is the only argument
        // that tells card from icon.
        switch(sourceId) {
            case 1: {
                // When no listener is set, the click is silently ignored.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onBookmarkItemClick(callbackArg_0, index, model);
                }
                break;
            }
            case 2: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onBookmarkItemClick(callbackArg_0, index, model);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
