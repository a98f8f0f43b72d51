/*
 * Binds the bookmark screen by mapping fourteen slots into the view fields. On each full
 * invalidation it applies bold or medium fonts to the count, empty-message and sync texts and a
 * grey divider to the bookmark list. The index and activity variables are only stored and never
 * read by executeBindings, so setting them does not rebind. There are no includes and no observed
 * fields, which leaves 0x4 from invalidateAll as the only dirty bit that does work.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import com.syletor.R;

public class ActivityMyBookmarkBindingImpl extends ActivityMyBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 5 are the coordinator, sync, question count,
        // doubt count, list and no-bookmark text; slots 6 to 13 come from ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toollayout, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.llSync, 8);
        sViewsWithIds.put(R.id.imgInfo, 9);
        sViewsWithIds.put(R.id.queBookmarkCountOuter, 10);
        sViewsWithIds.put(R.id.bookmarkCard, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.doubtCountOuter, 13);
    }

    public ActivityMyBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot order: bindings[12] is R.id.arrow and becomes the first view
        // argument. Zero observed fields matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.syletor.extra.customCardView.AppCardView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.coordinator.setTag(null);
        this.doubtBookmarkCount.setTag(null);
        this.nobookmark.setTag(null);
        this.queBookmarkCount.setTag(null);
        this.recyclerBookList.setTag(null);
        this.sync.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests, so the styling runs after each
                // invalidateAll.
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
        // Id 22 goes to setIndex through an unboxing cast, so a null or non-Integer value throws
        // instead of returning false.
        if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (2 == variableId) {
            setActivity((com.syletor.ui.activities.MyBookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mIndex = Index;
    }
    public void setActivity(@Nullable com.syletor.ui.activities.MyBookmarkActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags cleared under the lock, so changes arriving
            // mid-pass leave bits for the next rebind.
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x4, so the first pass applies all five
        // styles. A pass whose snapshot lacks 0x4 changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            com.syletor.binding.DataBindingAdapter.setFont(this.doubtBookmarkCount, this.doubtBookmarkCount.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.nobookmark, this.nobookmark.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.queBookmarkCount, this.queBookmarkCount.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerBookList, 1, AppCompatResources.getDrawable(this.recyclerBookList.getContext(), R.drawable.divider_line_grey));
            com.syletor.binding.DataBindingAdapter.setFont(this.sync, this.sync.getResources().getString(R.string.font_medium));
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
