/*
 * Shows a dialog whose WebView loads a bundled HTML asset. A "from" argument of "plus" loads the
 * plus-points page; any other value loads the mind-the-points page, in its night or day variant
 * according to the app theme. A loading bar is shown at creation and hidden when the page
 * finishes, and the finished URL decides the title. Cancel asks a TestActivity or
 * PsychoTestActivity host to load its paid test data and then dismisses.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentWebBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.PsychoTestActivity;
import com.syletor.ui.activities.TestActivity;

public class WebDialogFragment extends BaseDialogFragment {
    DialogFragmentWebBinding binding;
    /**
     * Optional argument; only "plus", in any letter case, selects the plus-points page.
     */
    String from;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("from")) {
                from = getArguments().getString("from");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_web, null, false);
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        // Initial title shown until the first page finishes loading.
        binding.popupTitle.setText("Mind the points");
        // Shown before the load starts and hidden in onPageFinished.
        enableLoadingBar(getActivity(), true, getResources().getString(R.string.txt_please_wait));
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A page can finish after the fragment is detached; the UI updates are skipped
                // then, because getActivity would be null.
                if (isAdded() && getActivity() != null) {
                    enableLoadingBar(getActivity(), false, "");
                    // The URL must match the day or night English asset exactly; any other finished
                    // page sets the Hindi title.
                    if (url.equalsIgnoreCase("file:///android_asset/mind-the-points-english.html")
                            || url.equalsIgnoreCase("file:///android_asset/mind-the-points-english-night.html")) {
                        binding.popupTitle.setText("Mind the points");
                    } else {
                        binding.popupTitle.setText("कृपया ध्यान दें");
                    }
                }
            }
        });
        // A null or empty value, or anything other than "plus", loads mind-the-points; for
        // example, "PLUS" loads plus-points, and since that URL is not an English asset it ends
        // with the Hindi title.
        if (TextUtils.isEmpty(from) || !from.equalsIgnoreCase("plus")) {
            // The theme is compared with "night" ignoring case; any other theme gets the day page.
            binding.web.loadUrl(AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night") ?
                    "file:///android_asset/mind-the-points-english-night.html" : "file:///android_asset/mind-the-points-english.html");
        } else {
            binding.web.loadUrl("file:///android_asset/plus-points.html");
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Only these two host types reload paid test data; with any other host the
                    // dialog just dismisses.
                    if (getActivity() instanceof TestActivity) {
                        ((TestActivity) getActivity()).loadPaidTestData();
                    } else if (getActivity() instanceof PsychoTestActivity) {
                        ((PsychoTestActivity) getActivity()).loadPaidTestData();
                    }
                }
                dismiss();
            }
        });
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateDialog has already run by this point, so getDialog returns the dialog; touches
        // outside it no longer cancel it.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
