/*
 * Maps a palette layout into an 8-slot array: the root in slot 0 comes from its binding tag, and
 * the seven colour images in slots 1 to 7 are found by resource id. The layout has no variables or
 * expressions. A binding pass therefore only clears the dirty bits, and the class exists to hand
 * the views to ColorPaletteViewBinding.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

public class ColorPaletteViewBindingImpl extends ColorPaletteViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the palette order black, red, yellow, green, blue, pink, brown.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageColorBlack, 1);
        sViewsWithIds.put(R.id.imageColorRed, 2);
        sViewsWithIds.put(R.id.imageColorYellow, 3);
        sViewsWithIds.put(R.id.imageColorGreen, 4);
        sViewsWithIds.put(R.id.imageColorBlue, 5);
        sViewsWithIds.put(R.id.imageColorPink, 6);
        sViewsWithIds.put(R.id.imageColorBrown, 7);
    }

    private long mDirtyFlags = -1L;

    public ColorPaletteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ColorPaletteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // Only the root is tagged; the colour views were found by id and keep their tags.
        this.drawColorPalette.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings report true until the next pass.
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
        // With no declared variables, any id is accepted and ignored, and true is returned.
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
        synchronized(this) {
            // There are no expressions to evaluate, so the pass reduces to clearing the pending
            // bits under the lock.
            mDirtyFlags = 0;
        }
    }
}
