/*
 * Binds the profile screen to the user data held by AppPreferenceManager and to a
 * MyProfileFragment. The constructor maps 33 view slots and queues a full rebind, setFragment
 * marks the fragment dirty, and executeBindings applies the pending work. A full rebind reads
 * name, email, thumbnail and phone from the preferences and sets the medium font on text views. A
 * fragment change aims one reused OnClickListenerImpl at the fragment and attaches it to twelve
 * views. mDirtyFlags is swapped out under the object's lock.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 32 are views found by id, and executeBindings never touches them; slots 0 to
        // 21 are filled without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameImg, 22);
        sViewsWithIds.put(R.id.nameLine, 23);
        sViewsWithIds.put(R.id.mobileImg, 24);
        sViewsWithIds.put(R.id.imgEmail, 25);
        sViewsWithIds.put(R.id.emailLine, 26);
        sViewsWithIds.put(R.id.passwordImg, 27);
        sViewsWithIds.put(R.id.logoutImg, 28);
        sViewsWithIds.put(R.id.rlContactImg, 29);
        sViewsWithIds.put(R.id.rlAboutUsImg, 30);
        sViewsWithIds.put(R.id.rlPrivacyImg, 31);
        sViewsWithIds.put(R.id.rlTcImg, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These four text views have no public field and get only the medium font on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must hold 33 entries to cover indices 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.syletor.extra.customCardView.AppCardView) bindings[25]
            , (com.syletor.extra.customCardView.AppCardView) bindings[28]
            , (com.syletor.extra.customCardView.AppCardView) bindings[24]
            , (com.syletor.extra.customCardView.AppCardView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.syletor.extra.customCardView.AppCardView) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.syletor.extra.customCardView.AppCardView) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.syletor.extra.customCardView.AppCardView) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.syletor.extra.customCardView.AppCardView) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.syletor.extra.customCardView.AppCardView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        this.circleView.setTag(null);
        this.emailid.setTag(null);
        this.number.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.rlAboutUs.setTag(null);
        this.rlContact.setTag(null);
        this.rlLogout.setTag(null);
        this.rlPassword.setTag(null);
        this.rlPrivacy.setTag(null);
        this.rlTc.setTag(null);
        this.tvEmailChange.setTag(null);
        this.tvLogoutChange.setTag(null);
        this.tvMobileChange.setTag(null);
        this.tvNameChange.setTag(null);
        this.tvPassChange.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvUser.setTag(null);
        this.versionNumber.setTag(null);
        setRootTag(root);
        // This leaves bit 0x2 pending, so the first pass loads the stored user data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone enables every block in executeBindings, because the listener check
                // uses mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits count, since there are no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 15 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 15 is the binding id of the fragment variable
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.MyProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.MyProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 rebuilds only the click listeners; stored user data is not reloaded until a
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because the constructor registered no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.MyProfileFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a fragment change and a full rebind; with a null fragment the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            // one cached listener forwards clicks to the fragment
            if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mark which branch of the phone-number conditionals applies
            if (AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
        }
        // The same listener goes to the twelve views below. For example, after setFragment(null)
        // the flags are 0x1, so each view gets null and stops handling clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.circleView.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.number.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlAboutUs.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlContact.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlLogout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlPassword.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlPrivacy.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlTc.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvEmailChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvMobileChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvNameChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvPhoto.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // The preferences are read fresh on each full rebind, so changed user data appears only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.syletor.binding.DataBindingAdapter.setProfileUrl(this.circleView, com.syletor.preferences.AppPreferenceManager.getUserThumb(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailid, com.syletor.preferences.AppPreferenceManager.getUserEmail(getRoot().getContext()));
            com.syletor.binding.DataBindingAdapter.setFont(this.emailid, emailid.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView14, mboundView14.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView16, mboundView16.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView18, mboundView18.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView20, mboundView20.getResources().getString(R.string.font_medium));

                // A stored phone of length 0 shows the add_phone string; any non-empty value is
                // shown as is.
                java.lang.String numberText = ((AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0) ? AppPreferenceManager.getUserPhone(getRoot().getContext()) : number.getResources().getString(R.string.add_phone));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, numberText);

                // The same length test picks the colour: black for a stored number, ApptxtColor
                // for the prompt.
                int numberTextColor = ((AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0) ? (getColorFromResource(number, R.color.black)) : (getColorFromResource(number, R.color.ApptxtColor)));

            this.number.setTextColor(numberTextColor);
            com.syletor.binding.DataBindingAdapter.setFont(this.number, number.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvEmailChange, tvEmailChange.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvLogoutChange, tvLogoutChange.getResources().getString(R.string.font_medium));

                // With no phone stored, the change-number view is set to GONE and takes no layout
                // space.
                int tvMobileChangeVisibility = ((AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0) ? (View.VISIBLE) : (View.GONE));

            this.tvMobileChange.setVisibility(tvMobileChangeVisibility);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvMobileChange, tvMobileChange.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvNameChange, tvNameChange.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvPassChange, tvPassChange.getResources().getString(R.string.font_medium));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, com.syletor.preferences.AppPreferenceManager.getUserName(getRoot().getContext()));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvUser, tvUser.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.versionNumber, versionNumber.getResources().getString(R.string.font_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.MyProfileFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.MyProfileFragment value) {
            this.value = value;
            // A null fragment returns null, so the views get no listener; otherwise the same
            // instance is returned, now aimed at the new fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click from the twelve views is passed to the fragment together with the clicked
            // view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 fragment, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
