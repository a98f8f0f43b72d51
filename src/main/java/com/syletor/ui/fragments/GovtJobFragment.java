/*
 * Shows a web page in a WebView and routes tapped links out of it. newInstance stores the title
 * and url as arguments, and onCreate reads them. onResume, which setUserVisibleHint also re-runs
 * when the page becomes visible, enables JavaScript, installs a link-handling client and reloads
 * url on every visible resume. On an anchor tap, the client asks the WebView for the link data
 * through requestFocusNodeHref and returns true. A Handler then opens a page-data URL in
 * WebViewActivity or hands the link to an external viewer.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.FragmentGovtJobBinding;
import com.syletor.ui.activities.WebViewActivity;

public class GovtJobFragment extends BaseFragment {
    FragmentGovtJobBinding binding;

    String url;
    String title;

    public GovtJobFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are kept when the fragment is re-created, which a constructor parameter would not
     * be.
     */
    public static GovtJobFragment newInstance(String title, String url) {
        GovtJobFragment fragment = new GovtJobFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("url")) {
                url = getArguments().getString("url");
            }

            if (getArguments().containsKey("title")) {
                title = getArguments().getString("title");
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_govt_job,
                container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint())
            return;

        binding.web.getSettings().setJavaScriptEnabled(true);

        // With no url, nothing is loaded and no client is set.
        if (url != null) {
            binding.web.setWebViewClient(new WebViewClient() {
                @SuppressLint("HandlerLeak")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A new Handler is made for each navigation; its no-argument constructor binds
                    // it to the calling thread's looper.
                    Handler handler = null;

                    try {
                        handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {

                                // Inside the handler, url is the parameter of
                                // shouldOverrideUrlLoading, which shadows the field. The host test
                                // is a substring match anywhere in the link.
                                if (url != null && url.contains("www.exam.com")) {
                                    int lastIndex = url.lastIndexOf('/');

                                    // The link needs text after its last slash: one ending in
                                    // /jobs/abc yields filter abc and opens the page-data URL for
                                    // abc, while one ending in a slash goes to the external
                                    // viewer.
                                    if (lastIndex >= 0 && url.length() > (lastIndex + 1)) {
                                        String filter = url.substring((lastIndex + 1));
                                        String title = "";
                                        // The message data carries the link's title, which becomes
                                        // the new screen's title when non-empty; otherwise the app
                                        // name is used.
                                        if (msg != null && msg.getData() != null &&
                                                msg.getData().get("title") != null) {
                                            title = String.valueOf(msg.getData().get("title"));
                                        }

                                        Intent i = new Intent(getActivity(), WebViewActivity.class);
                                        i.putExtra("URL",
                                                "https://www.studyapp.example/page-data?page=" + filter);
                                        i.putExtra("TITLE",
                                                title.length() > 0 ? title : getResources().getString(R.string.app_name));
                                        startActivity(i);

                                    } else {
                                        // If no app can handle the link, the exception is logged
                                        // and nothing opens.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // A null url becomes an empty Uri.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url != null ? url : ""));
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        };
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only anchor and image-anchor hits are intercepted, and only when the handler
                    // was created. Returning true stops the WebView from loading the link itself,
                    // which leaves the handler to decide.
                    if (view != null && view.getHitTestResult() != null) {
                        int type = view.getHitTestResult().getType();
                        if ((type == WebView.HitTestResult.SRC_ANCHOR_TYPE
                                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                                && handler != null) {
                            // The WebView sends the focused link's data back to the handler later
                            // through this message.
                            view.requestFocusNodeHref(handler.obtainMessage());
                            return true;
                        }
                    }
                    // Navigation that is not an anchor tap, such as a redirect, loads in the WebView.
                    return false;
                }
            });

            binding.web.loadUrl(url);
        }
    }
}
