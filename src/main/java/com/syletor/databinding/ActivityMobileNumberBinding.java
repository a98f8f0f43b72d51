/*
 * Declares the mobile-number screen's typed view fields and bindable activity variable, and leaves
 * the activity setter to the subclass that supplies the views.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syletor.ui.activities.MobileNumberActivity;

public abstract class ActivityMobileNumberBinding extends ViewDataBinding {

    @Bindable
    protected MobileNumberActivity mActivity;


    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final AppCompatImageView cancel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatEditText etNumber;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextView title;

    public abstract void setActivity(@Nullable MobileNumberActivity Activity);


    protected ActivityMobileNumberBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnSubmit
        , AppCompatImageView cancel
        , FrameLayout container
        , AppCompatEditText etNumber
        , TextInputLayout tilName
        , TextView title
    ) {
        // The fields are final and set once, right after the base class has reserved
        // localFieldCount observed slots.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cancel = cancel;
        this.container = container;
        this.etNumber = etNumber;
        this.tilName = tilName;
        this.title = title;
    }
}
