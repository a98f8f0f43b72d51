/*
 * Binds the notification dialog's views to a fragment. Bit 0x1 tracks the fragment and bit 0x2 a
 * full refresh. A rebind wires the submit button and the image to the fragment's onClick when
 * either bit is set, and applies fonts only on a full refresh. No text is set here; the heading
 * and message get fonts only.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class DialogFragmentNotificationBindingImpl extends DialogFragmentNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.syletor.databinding.DialogFragmentNotificationBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at index 0 and four views at indices 1 to 4, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.heading.setTag(null);
        // The root layout is held privately so its tag can be cleared like the other bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mesage.setTag(null);
        this.offerImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2; both masks tested in executeBindings include
                // it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.dialogs.NotificationDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.dialogs.NotificationDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks bit 0x1 so the next pass rewires only the listeners, whatever the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.dialogs.NotificationDialogFragment fragment = mFragment;
        com.syletor.databinding.DialogFragmentNotificationBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches a fragment change or a full refresh; one cached listener is reused and
        // repointed, or left null when the fragment is null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fragment != null) {
                // read Fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new com.syletor.databinding.DialogFragmentNotificationBindingImpl.OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            // The image shares the submit button's listener, so tapping either reaches the same
            // fragment onClick.
            this.offerImg.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Fonts are applied once per full refresh: medium for the button and message, bold for the
        // heading.
        if ((dirtyFlags & 0x2L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.heading, this.heading.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mesage, this.mesage.getResources().getString(R.string.font_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.dialogs.NotificationDialogFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.dialogs.NotificationDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment so no listener with an empty target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
