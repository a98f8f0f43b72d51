/*
 * Shows one comment on a doubt answer and routes clicks on its report icon. Setters store the
 * item, index and click listener, set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, derives texts and visibilities from the item and the signed-in
 * user's id, and writes them to the views. A one-time pass, triggered only by invalidateAll,
 * attaches the click callback and fonts, and a click forwards the current index, item and
 * listener.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;

/**
 * Implementing Listener lets the OnClickListener created with source id 1 call back into
 * _internalCallbackOnClick.
 */
public class DoubtAnsCommentItemBindingImpl extends DoubtAnsCommentItemBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views needed by id are listed here; slots 0 to 6 hold views the layout marks for
        // binding, which mapBindings fills by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outerlayout, 7);
        sViewsWithIds.put(R.id.sortname, 8);
        sViewsWithIds.put(R.id.yourmessagereport, 9);
    }
    /**
     * Bit 0x1 marks the item, 0x2 the index, 0x8 the listener and 0x10 the full refresh from
     * invalidateAll. setDtsFlag sets no bit, so it never causes a rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * One listener instance, attached to doubtAnsReport only in the one-time pass.
     */
    private final android.view.View.OnClickListener mCallback38;

    public DoubtAnsCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoubtAnsCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.doubtAnsReport.setTag(null);
        this.dountAnsUser.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.sortnameLayout.setTag(null);
        this.txtAns.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        mCallback38 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies both the one-time mask 0x10 and the data mask 0x11, so the first
                // pass sets fonts, the listener and the item views together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.DoubtAnsCommentItem) variable);
        }
        else if (BR.index == variableId) {
            // Unboxing means a null value for index throws NullPointerException.
            setIndex((Integer) variable);
        }
        else if (BR.dtsFlag == variableId) {
            setDtsFlag((String) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.DoubtAnsCommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Each setter only schedules a pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    /**
     * No view depends on index, so bit 0x2 alone updates nothing; the new value is read only at
     * click time.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setDtsFlag(@Nullable String DtsFlag) {
        this.mDtsFlag = DtsFlag;
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like index, the listener is read only when the report icon is clicked, so bit 0x8
            // alone updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter called during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.DoubtAnsCommentItem item = mItem;
        java.lang.String dlbUImage = null;
        java.lang.String dlbUId = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemAnsCmtText = null;
        java.lang.String itemDlbUName = null;
        int reportVisibility = 0;
        int userImageVisibility = 0;
        int sortnameLayoutVisibility = 0;

        // Runs when the item changed (0x1) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null item every string stays null: the texts are cleared and the image
                // counts as empty.
                if (item != null) {
                    dlbUImage = item.getDlbUImage();
                    dlbUId = item.getDlbUId();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemAnsCmtText = item.getAnsCmtText();
                    itemDlbUName = item.getDlbUName();
                }

                boolean imageEmpty = android.text.TextUtils.isEmpty(dlbUImage);
                // the commenter is the signed-in user
                boolean ownComment = com.syletor.preferences.AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(dlbUId);
            if((dirtyFlags & 0x11L) != 0) {
                if(ownComment) {
                        // These branch bits go into the local copy only and are not stored back
                        // into mDirtyFlags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                boolean hasImage = !imageEmpty;
                // The report icon is hidden on the signed-in user's own comments and shown on
                // every other comment.
                reportVisibility = ownComment ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x11L) != 0) {
                if(hasImage) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // the initials badge stands in for a missing user image
                userImageVisibility = hasImage ? View.VISIBLE : View.GONE;
                // Exactly one of the photo and the initials badge is visible: an empty or null
                // image value hides dountAnsUser and shows sortnameLayout.
                sortnameLayoutVisibility = hasImage ? View.GONE : View.VISIBLE;
        }
        // Setters never set 0x10, so the listener and fonts are applied once per invalidateAll,
        // not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.doubtAnsReport.setOnClickListener(mCallback38);
            // Fonts are named by string resources: bold for the date and the comment text, regular
            // for the name.
            com.syletor.binding.DataBindingAdapter.setFont(
                        this.mboundView4
,
                        mboundView4.getResources().getString(R.string.txt_robotomono_bold)
                    );
            com.syletor.binding.DataBindingAdapter.setFont(
                        this.name
,
                        name.getResources().getString(R.string.txt_robotomono_regular)
                    );
            com.syletor.binding.DataBindingAdapter.setFont(
                        this.txtAns
,
                        txtAns.getResources().getString(R.string.txt_robotomono_bold)
                    );
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibilities and texts computed above are applied together, so rebinding with a new
            // item also resets views left over from the previous item.
            this.doubtAnsReport.setVisibility(reportVisibility);
            this.dountAnsUser.setVisibility(userImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFormattedPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbUName);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAns, itemAnsCmtText);
        }
    }

    /**
     * sourceId is not checked because mCallback38 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.DoubtAnsCommentItem item = mItem;
        // Fields are copied to locals, so a setter running at the same time cannot change them
        // between the null check and the call.
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        com.syletor.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // Without a listener, a click on the report icon does nothing.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
