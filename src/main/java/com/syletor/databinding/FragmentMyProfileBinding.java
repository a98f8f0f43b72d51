/*
 * Declares the profile screen's views and its fragment variable. The subclass casts each view out
 * of the mapped slot array and passes it to the constructor, which stores it in a final field.
 * setFragment is left to the subclass, which also decides which of these views get text, fonts,
 * visibility or click forwarding.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    /**
     * FragmentMyProfileBindingImpl loads the stored user thumbnail into this view and forwards its
     * clicks to the fragment.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleView;
    @NonNull
    public final View emailLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailid;
    /**
     * The AppCardView fields are located only by id and receive no bindings from
     * FragmentMyProfileBindingImpl.
     */
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView imgEmail;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView logoutImg;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView mobileImg;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView nameImg;
    @NonNull
    public final View nameLine;
    /**
     * This view shows the stored phone number in black, or the add_phone string in ApptxtColor
     * when no number is stored.
     */
    @NonNull
    public final TextView number;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView passwordImg;
    /**
     * All six RelativeLayout rows forward their clicks to the fragment through one shared
     * listener.
     */
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView rlAboutUsImg;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView rlContactImg;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlPrivacy;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView rlPrivacyImg;
    @NonNull
    public final RelativeLayout rlTc;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView rlTcImg;
    @NonNull
    public final TextView tvEmailChange;
    @NonNull
    public final TextView tvLogoutChange;
    /**
     * This view is visible only when a phone number is stored and GONE otherwise.
     */
    @NonNull
    public final TextView tvMobileChange;
    @NonNull
    public final TextView tvNameChange;
    @NonNull
    public final TextView tvPassChange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvUser;
    /**
     * FragmentMyProfileBindingImpl gives this view only a font; its text is not bound there.
     */
    @NonNull
    public final TextView versionNumber;
    /**
     * The subclass's executeBindings reads this to aim the shared click listener; a null value
     * clears the listeners.
     */
    @Bindable
    protected com.syletor.ui.fragments.MyProfileFragment mFragment;

    /**
     * _localFieldCount passes straight to ViewDataBinding, and the subclass passes 0 because it
     * observes no fields. The parameter order must match the subclass's casts exactly, or views
     * land in the wrong fields.
     */
    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView circleView, View emailLine, androidx.appcompat.widget.AppCompatEditText emailid
        , com.syletor.extra.customCardView.AppCardView imgEmail, com.syletor.extra.customCardView.AppCardView logoutImg, com.syletor.extra.customCardView.AppCardView mobileImg
        , com.syletor.extra.customCardView.AppCardView nameImg, View nameLine, TextView number
        , com.syletor.extra.customCardView.AppCardView passwordImg, RelativeLayout rlAboutUs, com.syletor.extra.customCardView.AppCardView rlAboutUsImg
        , RelativeLayout rlContact, com.syletor.extra.customCardView.AppCardView rlContactImg, RelativeLayout rlLogout
        , RelativeLayout rlPassword, RelativeLayout rlPrivacy, com.syletor.extra.customCardView.AppCardView rlPrivacyImg
        , RelativeLayout rlTc, com.syletor.extra.customCardView.AppCardView rlTcImg, TextView tvEmailChange
        , TextView tvLogoutChange, TextView tvMobileChange, TextView tvNameChange, TextView tvPassChange
        , androidx.appcompat.widget.AppCompatImageView tvPhoto, androidx.appcompat.widget.AppCompatEditText tvUser, TextView versionNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.emailLine = emailLine;
        this.emailid = emailid;
        this.imgEmail = imgEmail;
        this.logoutImg = logoutImg;
        this.mobileImg = mobileImg;
        this.nameImg = nameImg;
        this.nameLine = nameLine;
        this.number = number;
        this.passwordImg = passwordImg;
        this.rlAboutUs = rlAboutUs;
        this.rlAboutUsImg = rlAboutUsImg;
        this.rlContact = rlContact;
        this.rlContactImg = rlContactImg;
        this.rlLogout = rlLogout;
        this.rlPassword = rlPassword;
        this.rlPrivacy = rlPrivacy;
        this.rlPrivacyImg = rlPrivacyImg;
        this.rlTc = rlTc;
        this.rlTcImg = rlTcImg;
        this.tvEmailChange = tvEmailChange;
        this.tvLogoutChange = tvLogoutChange;
        this.tvMobileChange = tvMobileChange;
        this.tvNameChange = tvNameChange;
        this.tvPassChange = tvPassChange;
        this.tvPhoto = tvPhoto;
        this.tvUser = tvUser;
        this.versionNumber = versionNumber;
    }
    /**
     * The subclass implements this to store the fragment, set its dirty bit and request a rebind.
     */
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.MyProfileFragment Fragment);
}
