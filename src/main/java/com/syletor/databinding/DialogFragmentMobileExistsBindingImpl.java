/*
 * Binds the mobile-exists dialog's views to three variables. The fragment supplies the click
 * handling, the text fills the contact line, and the type picks between phone and email variants.
 * Each setter sets its own bit (0x1 fragment, 0x2 text, 0x4 type) and requests a rebind;
 * invalidateAll sets 0x8, which stands for a full refresh. executeBindings snapshots and clears
 * the mask under the lock and works out the type-dependent values first. It then updates each
 * group of views only when one of that group's bits is set, so changing the text alone touches
 * only the contact line.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class DialogFragmentMobileExistsBindingImpl extends DialogFragmentMobileExistsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView4;
    // variables
    private com.syletor.databinding.DialogFragmentMobileExistsBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentMobileExistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6; index 4 is a plain text view held privately as mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMobileExistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.btnChange.setTag(null);
        this.btnLogin.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileEmail.setTag(null);
        this.typeImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8; every mask in executeBindings includes it,
                // so the whole layout refreshes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 15, 50 and 55 go to setFragment, setText and setType; any other id returns false.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment) variable);
        }
        else if (50 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Each setter marks only its own bit, so the next pass redoes just the views that
            // depend on that variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setType(java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock so setters running during the update count
        // toward the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float mobileEmailPhoneMobileExistsDialogFragmentDimenMobileEmailTextSizeMobileExistsDialogFragmentDimenMobileMobExtraLarge = 0.0f;
        java.lang.String booleanBrPhoneBtnLoginBooleanBrPhoneBtnLoginString = null;
        boolean typeIsPhone = false;
        java.lang.String type = mType;
        com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment fragment = mFragment;
        java.lang.String text = mText;
        java.lang.String btnChangeEmptyStringR2 = null;
        android.graphics.drawable.Drawable stringTypeobjectIconPhoneStringTypeObjectCastToDrawableExistsImg = null;
        com.syletor.databinding.DialogFragmentMobileExistsBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc means the type changed or a full refresh. Type "Phone" in any letter case makes
        // typeIsPhone true; null or any other value, such as "email", keeps it false and selects
        // the email variants.
        if ((dirtyFlags & 0xcL) != 0) {



                if (type != null) {
                    typeIsPhone = type.equalsIgnoreCase("phone");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeIsPhone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


                // For example, type "PHONE" gives a 16sdp text size, icon_phone, login_with_mobile
                // and change_mobile. A null type gives 20sdp, mail_icon, login_with_email and
                // change_email.
                mobileEmailPhoneMobileExistsDialogFragmentDimenMobileEmailTextSizeMobileExistsDialogFragmentDimenMobileMobExtraLarge = typeIsPhone ? mobileEmail.getResources().getDimension(R.dimen._16sdp) : mobileEmail.getResources().getDimension(R.dimen._20sdp);
                stringTypeobjectIconPhoneStringTypeObjectCastToDrawableExistsImg = typeIsPhone ? androidx.appcompat.content.res.AppCompatResources.getDrawable(typeImg.getContext(), R.drawable.icon_phone) : androidx.appcompat.content.res.AppCompatResources.getDrawable(typeImg.getContext(), R.drawable.mail_icon);
                booleanBrPhoneBtnLoginBooleanBrPhoneBtnLoginString = typeIsPhone ? btnLogin.getResources().getString(R.string.login_with_mobile) : btnLogin.getResources().getString(R.string.login_with_email);
                btnChangeEmptyStringR2 = typeIsPhone ? btnChange.getResources().getString(R.string.change_mobile) : btnChange.getResources().getString(R.string.change_email);
        }

        // Mask 0x9 matches a fragment change or a full refresh; a null fragment leaves the
        // listener null, which clears click handling on the three buttons.
        if ((dirtyFlags & 0x9L) != 0) {

            if (fragment != null) {
                // read Fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new com.syletor.databinding.DialogFragmentMobileExistsBindingImpl.OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Applies the type-dependent labels, text size and icon computed above, under the same 0xc
        // mask.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChange, btnChangeEmptyStringR2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, booleanBrPhoneBtnLoginBooleanBrPhoneBtnLoginString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mobileEmail, mobileEmailPhoneMobileExistsDialogFragmentDimenMobileEmailTextSizeMobileExistsDialogFragmentDimenMobileMobExtraLarge);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeImg, stringTypeobjectIconPhoneStringTypeObjectCastToDrawableExistsImg);
        }
        // Fonts only on a full refresh; the contact line uses the bold font, while mboundView4 and
        // the login button use the medium one.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.btnChange, this.btnChange.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.btnLogin, this.btnLogin.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mobileEmail, this.mobileEmail.getResources().getString(R.string.font_bold));
        }
        // Mask 0xa: the contact text is rewritten when the text changes or on a full refresh; a
        // null text is passed as is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEmail, text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment value) {
            this.value = value;
            // A null fragment yields null, so a listener whose value is null is never installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The three buttons share this instance, so the fragment's onClick must tell them
            // apart by the view passed in.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): Text
        flag 2 (0x4L): Type
        flag 3 (0x8L): null
        flags 4-11 (0x10L-0x800L): branches of Type.equalsIgnoreCase("phone")
    flag mapping end*/
}
