/*
 * Binds the chat screen: the constructor maps eighteen slots from tags and ids, with no includes
 * and no observed fields, then copies them into the parent's fields. A dirty mask drives
 * executeBindings. Bit 0x4, set by invalidateAll, applies the medium font to four text views. Bit
 * 0x1, set by setItem, reapplies the subject, title and teacher image from the current item.
 * Together these bits form the 0x5 mask that decides whether the item is read.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;
import com.syletor.ui.activities.DoubtChatActivity;

public class ActivityDoubtChatBindingImpl extends ActivityDoubtChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values fill slots 6 to 17; slots 0 to 5 are the root and the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.icons, 8);
        sViewsWithIds.put(R.id.refreshChat, 9);
        sViewsWithIds.put(R.id.viewTab, 10);
        sViewsWithIds.put(R.id.rvChat, 11);
        sViewsWithIds.put(R.id.relativelayout, 12);
        sViewsWithIds.put(R.id.commentBox, 13);
        sViewsWithIds.put(R.id.ivVoice, 14);
        sViewsWithIds.put(R.id.ivCapsule, 15);
        sViewsWithIds.put(R.id.ivCamera, 16);
        sViewsWithIds.put(R.id.rlSend, 17);
    }

    public ActivityDoubtChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Only slots 0 to 5 had tags to clear; the views found by id are left untouched.
        this.edtComment.setTag(null);
        this.message.setTag(null);
        this.rootView.setTag(null);
        this.subject.setTag(null);
        this.teacherImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 29 goes to setItem and id 2 to setActivity, while other ids return false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.DoubtCategory.CategoryList) variable);
        }
        else if (2 == variableId) {
            setActivity((com.syletor.ui.activities.DoubtChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.syletor.ui.model.DoubtCategory.CategoryList Item) {
        // Marks bit 0x1, announces property 29 and schedules a rebind, so the new item appears on
        // the next pass rather than at once.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable DoubtChatActivity Activity) {
        // Stored without a dirty bit or rebind; executeBindings does not read it.
        this.mActivity = Activity;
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
        synchronized(this) {
            // Snapshot and reset under lock, so a setItem call during the pass marks the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.DoubtCategory.CategoryList item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;

        // 0x5 catches either a new item or a full invalidation. A null item leaves all three
        // strings null, and those nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Fonts are reapplied only when invalidateAll has run; setItem alone never sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                com.syletor.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_medium));
                com.syletor.binding.DataBindingAdapter.setFont(this.message, this.message.getResources().getString(R.string.font_medium));
                com.syletor.binding.DataBindingAdapter.setFont(this.subject, this.subject.getResources().getString(R.string.font_medium));
                com.syletor.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_medium));
        }
        // Example: after setItem on an already bound screen the mask is 0x1. Because 0x1 & 0x5 is
        // nonzero, the texts and image update, and because 0x1 & 0x4 is zero, the fonts are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
                com.syletor.binding.DataBindingAdapter.setSrcUrl(this.teacherImage, itemImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
