/*
 * Shows a non-cancelable offer dialog whose heading, HTML message, button label, image and link
 * all come from the arguments. onCreateDialog builds a titleless dialog, sizes it and calls
 * SetData to fill the views. The button and the image share the same link handling. The keywords
 * live, plus and setting go to the target fragment as request codes 100, 200 and 300, with
 * RESULT_OK and the host's intent. Any other non-blank link opens through ACTION_VIEW, and each
 * path with arguments ends by dismissing.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syletor.R;
import com.syletor.databinding.DialogFragmentNotificationBinding;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.imageparser.URLImageParser;

public class NotificationDialogFragment extends BaseDialogFragment {

    DialogFragmentNotificationBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_notification, null, false);
        binding.setFragment(this);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither outside taps nor back close the dialog, so it closes only through the button or
        // image paths.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        dialog.getWindow().setBackgroundDrawable(null);


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Width is the display width minus 70 pixels, centred; for example, 720 gives 650.
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        // SetData runs after setContentView, so the bound views are already part of the dialog
        // when they are filled.
        SetData();

        return dialog;
    }

    /**
     * Each block runs only when its key is present; an absent key leaves that view as the layout
     * defines it.
     */
    void SetData() {

        if (getArguments() != null) {
            if (getArguments().containsKey("offer_heading")) {
                // The heading text is set first, then hidden when the value is null or empty.
                binding.heading.setText(getArguments().getString("offer_heading"));
                if (TextUtils.isEmpty(getArguments().getString("offer_heading"))) {
                    binding.heading.setVisibility(View.GONE);
                }
            }

            if (getArguments().containsKey("offer_msg")) {
                // The message is parsed as HTML, and URLImageParser loads inline images into the
                // same TextView.
                binding.mesage.setText(Html.fromHtml(getArguments().getString("offer_msg"),
                        new URLImageParser(binding.mesage, getActivity()), null));
                if (TextUtils.isEmpty(getArguments().getString("offer_msg")) && getArguments().getString("offer_msg").trim().length() == 0) {
                    binding.mesage.setVisibility(View.GONE);
                }
            }

            if (getArguments().containsKey("offer_button")) {
                // A label made only of spaces counts as blank and hides the button.
                if (getArguments().getString("offer_button").trim().length() > 0) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setText(getArguments().getString("offer_button"));
                } else {
                    binding.btnSubmit.setVisibility(View.GONE);
                }

            }

        }

        // Glide is started only while the fragment is attached. The image is cached on disk, and
        // the placeholder shows while loading and on error.
        if (getActivity() != null && isAdded()) {

            if (getArguments() != null && getArguments().containsKey("offer_img")) {
                String offerImg = getArguments().getString("offer_img");
                // A null, empty or whitespace-only image value hides the image view.
                if (!TextUtils.isEmpty(offerImg) && offerImg.trim().length() > 0) {
                    binding.offerImg.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(offerImg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholderimg)
                            .error(R.drawable.placeholderimg).into(binding.offerImg);
                } else {
                    binding.offerImg.setVisibility(View.GONE);
                }
            }
        }

    }

    public void onClick(View view) {

        if (getActivity() != null) {
            try {
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (view.getId()) {
            // Button taps follow the link rules described for this dialog.
            case R.id.btnSubmit:
                if (getArguments() != null) {
                    if (getArguments().containsKey("offer_link")) {

                        // Keyword matching ignores case; for example, "LIVE" sends request code
                        // 100.
                        if (getArguments().getString("offer_link").equalsIgnoreCase("live")) {
                            getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                            dismiss();
                        } else if (getArguments().getString("offer_link").equalsIgnoreCase("plus")) {
                            getTargetFragment().onActivityResult(200, Activity.RESULT_OK, getActivity().getIntent());
                            dismiss();
                        } else if (getArguments().getString("offer_link").equalsIgnoreCase("setting")) {
                            getTargetFragment().onActivityResult(300, Activity.RESULT_OK, getActivity().getIntent());
                            dismiss();
                        } else if (!TextUtils.isEmpty(getArguments().getString("offer_link").trim())) {
                            try {
                                Intent viewIntent =
                                        new Intent("android.intent.action.VIEW", Uri.parse(getArguments().getString("offer_link").trim()));
                                startActivity(viewIntent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                dismiss();
                            }
                        } else {
                            // A link that is blank after trimming only closes the dialog.
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                }
                break;
            // Image taps use exactly the same link rules and request codes as the button.
            case R.id.offerImg:
                if (getArguments() != null) {
                    if (getArguments().containsKey("offer_link")) {
                        if (getArguments().getString("offer_link").equalsIgnoreCase("live")) {
                            getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                            dismiss();
                        } else if (getArguments().getString("offer_link").equalsIgnoreCase("plus")) {
                            getTargetFragment().onActivityResult(200, Activity.RESULT_OK, getActivity().getIntent());
                            dismiss();
                        } else if (getArguments().getString("offer_link").equalsIgnoreCase("setting")) {
                            getTargetFragment().onActivityResult(300, Activity.RESULT_OK, getActivity().getIntent());
                            dismiss();
                        } else if (!TextUtils.isEmpty(getArguments().getString("offer_link").trim())) {
                            try {
                                Intent viewIntent =
                                        new Intent("android.intent.action.VIEW", Uri.parse(getArguments().getString("offer_link").trim()));
                                startActivity(viewIntent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                dismiss();
                            }
                        } else {
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                }
                break;
        }
    }


    /**
     * Only calls through; window sizing for this dialog is done in onCreateDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
