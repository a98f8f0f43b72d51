/*
 * Binds the mobile-number screen by mapping seven slots into typed views. On each full
 * invalidation it sets fonts on the submit button and number field and picks the title text from
 * the stored login type. There are no includes and no observed fields, so the only bit that does
 * work is 0x2 from invalidateAll. These views are therefore styled once per invalidation and not
 * when the preference changes later.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

public class ActivityMobileNumberBindingImpl extends ActivityMobileNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 3 are the root, title, number field and submit
        // button, and slots 4 to 6 are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tilName, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMobileNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks, so calling invalidateAll is what causes
                // the fonts and title to be applied.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted. Storing the activity needs no rebind because executeBindings
        // never reads it.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.MobileNumberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syletor.ui.activities.MobileNumberActivity Activity) {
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
            // The snapshot is taken and the flags cleared under the lock, so bits set during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        boolean loginTypeIsGoogle = false;

        if ((dirtyFlags & 0x2L) != 0) {
                // The comparison ignores case, so a stored "google" or "GOOGLE" both count as a
                // Google sign-in.
                loginTypeIsGoogle = com.syletor.preferences.AppPreferenceManager.getLoginType(getRoot().getContext()).equalsIgnoreCase("GOOGLE");
                if (loginTypeIsGoogle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.syletor.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.etNumber, this.etNumber.getResources().getString(R.string.font_medium));
            // the title text depends on whether the user signed in with Google
            java.lang.String titleText = com.syletor.preferences.AppPreferenceManager.getLoginType(getRoot().getContext()).equalsIgnoreCase("GOOGLE") ? this.title.getResources().getString(R.string.title_add_mobile) : this.title.getResources().getString(R.string.change_email);
            // Example: a stored login type of "Google" sets the title to title_add_mobile, while
            // any other value sets change_email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
