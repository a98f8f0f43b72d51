/*
 * Builds an AlertDialog around a WebView that shows a bundled HTML contact page, chosen by the
 * stored app theme, with a close button that dismisses it.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.DialogCustomerSupportBinding;
import com.syletor.preferences.AppPreferenceManager;

/**
 * How to reach customer support: the bundled contact page, in the night variant under the night
 * theme.
 */
public class CustomerSupportDialogFragment extends BaseDialogFragment {
    DialogCustomerSupportBinding binding;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent, because the AlertDialog supplies the container through setView.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_customer_support, null, false);
        // A stored theme of "night", in any letter case, picks the night page; any other value
        // picks the default page.
        binding.web.loadUrl(AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night") ?
                "file:///android_asset/contact-us-night.html" : "file:///android_asset/contact-us.html");
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }
}
