/*
 * Binds a dialog layout with no variables. The constructor maps the inflated tree into 9 slots,
 * keeps two untyped views privately, and requests one full pass. That pass, on bit 0x1, passes the
 * font_medium string resource to DataBindingAdapter.setFont for the four text views. Nothing else
 * ever sets a dirty bit, so a later pass happens only after invalidateAll.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class ChoosePhotoDialogBindingImpl extends ChoosePhotoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 hold the views found by resource id; slots 0 to 4 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_chat_camera, 5);
        sViewsWithIds.put(R.id.ic_menu_gallery, 6);
        sViewsWithIds.put(R.id.rl_color, 7);
        sViewsWithIds.put(R.id.ic_menu_color, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public ChoosePhotoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChoosePhotoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.dialogHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textCamera.setTag(null);
        this.textGallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this layout uses; it marks that the fonts need applying.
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
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so a concurrent invalidateAll is kept for
            // a later pass.
            mDirtyFlags = 0;
        }

        // Each font is looked up through the view's own resources, so the string follows that
        // view's context configuration.
        if ((dirtyFlags & 0x1L) != 0) {

            DataBindingAdapter.setFont(this.dialogHeader, this.dialogHeader.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.textCamera, this.textCamera.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.textGallery, this.textGallery.getResources().getString(R.string.font_medium));
        }
    }
}
