/*
 * Binds a side menu list row. mapBindings fills a seven-slot array from the root: row and txt are
 * found by tags at slots 0 and 1, and the other five views by id. The constructor then casts each
 * slot to the view type the base class expects. Only invalidateAll sets a dirty bit, and
 * executeBindings answers it by giving txt the medium font. The image, switch and containers are
 * only exposed as fields for callers to fill in.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class ListItemSideMenuBindingImpl extends ListItemSideMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. These slot numbers must match the
        // indexes the private constructor casts, or a view would be cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llData, 2);
        sViewsWithIds.put(R.id.imgLayout, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.imgInfo, 5);
        sViewsWithIds.put(R.id.rmSwitch, 6);
    }

    public ListItemSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row registers no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.syletor.extra.customCardView.AppCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syletor.customviews.rmswitches.RMSwitch) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views found by tag carry binding tags, so only their tags are cleared here.
        this.row.setTag(null);
        this.txt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings reads in this binding.
                mDirtyFlags = 0x1L;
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
        // Both arguments are ignored, and every id is reported as accepted, since this row has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any invalidation made during the pass for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setFont(this.txt, this.txt.getResources().getString(R.string.font_medium));
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
