/*
 * Builds the discussion item binding from an inflated layout. A static table maps view ids to
 * slots, mapBindings fills a 28-slot array from the root, and the private constructor casts each
 * slot and passes it up in the order the parent expects. A single dirty bit in mDirtyFlags drives
 * the request, pending-check and execute cycle, but executeBindings only clears it, because no
 * variables or observed fields feed any view.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class DiscussItemIncludeBindingImpl extends DiscussItemIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array mapBindings returns. Slot 0 is kept for the root
        // view, which is why the ids start at 1 and lyrInclude is read from bindings[0] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyrLikescount, 1);
        sViewsWithIds.put(R.id.likecount, 2);
        sViewsWithIds.put(R.id.commentcount, 3);
        sViewsWithIds.put(R.id.lyrLikes, 4);
        sViewsWithIds.put(R.id.likeButton, 5);
        sViewsWithIds.put(R.id.CommentButton, 6);
        sViewsWithIds.put(R.id.ShareButtton, 7);
        sViewsWithIds.put(R.id.lyrComment, 8);
        sViewsWithIds.put(R.id.lyrShowComment, 9);
        sViewsWithIds.put(R.id.moreOptionDelete, 10);
        sViewsWithIds.put(R.id.disComment, 11);
        sViewsWithIds.put(R.id.uerlayput, 12);
        sViewsWithIds.put(R.id.commentUserImage, 13);
        sViewsWithIds.put(R.id.roundColorComment, 14);
        sViewsWithIds.put(R.id.lastcommentImageName, 15);
        sViewsWithIds.put(R.id.txtUserNamePlusComment, 16);
        sViewsWithIds.put(R.id.txtTime, 17);
        sViewsWithIds.put(R.id.userComment, 18);
        sViewsWithIds.put(R.id.txtLikes, 19);
        sViewsWithIds.put(R.id.txtReply, 20);
        sViewsWithIds.put(R.id.txtViewMoreComment, 21);
        sViewsWithIds.put(R.id.lyrCommentLayout, 22);
        sViewsWithIds.put(R.id.commentUserImageImage, 23);
        sViewsWithIds.put(R.id.imgCameraImage, 24);
        sViewsWithIds.put(R.id.emojiBtn, 25);
        sViewsWithIds.put(R.id.edtComment, 26);
        sViewsWithIds.put(R.id.imgPostComment, 27);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DiscussItemIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the 27 mapped ids plus the root slot, so it must stay one above the
        // highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its parameter declares, so the table and this list must agree.
     * For example, R.id.CommentButton maps to 6, and bindings[6] is passed as the first view,
     * CommentButton. The 0 tells ViewDataBinding that no observable fields are tracked.
     */
    private DiscussItemIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view later.
        this.lyrInclude.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to match, so a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flag is reset; the views keep whatever callers set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
