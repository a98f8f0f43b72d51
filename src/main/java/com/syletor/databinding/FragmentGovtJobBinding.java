/*
 * Holds the views of the government job layout, a plain view and a WebView, plus a fragment
 * reference whose assignment is left to a subclass.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.GovtJobFragment;

public abstract class FragmentGovtJobBinding extends ViewDataBinding {
    protected GovtJobFragment mFragment;

    public final View hideView;

    public final WebView web;


    protected FragmentGovtJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View hideView,WebView web) {
        super(_bindingComponent, _root, _localFieldCount);

        this.hideView=hideView;
        this.web=web;
    }

    /**
     * In the subclass shown, the fragment is only stored, and no rebind is scheduled.
     */
    public abstract void setFragment(@androidx.annotation.Nullable com.syletor.ui.fragments.GovtJobFragment fragment);
}
