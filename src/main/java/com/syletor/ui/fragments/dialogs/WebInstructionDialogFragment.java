/*
 * Shows a test's instructions in a WebView dialog in up to two steps: an instruction page, then an
 * image page, both built as HTML with the given color. The label text of skipTxt serves as the
 * step state: "skip" means the instruction is showing, and "go" means the final page is showing.
 * The main button moves from the instruction to the image, or otherwise dismisses. Cancel reloads
 * paid test data when hosted by TestActivity, then dismisses.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentWebInstructionBinding;
import com.syletor.ui.activities.TestActivity;
import com.syletor.utils.WebScriptUtilityPsycho;

public class WebInstructionDialogFragment extends BaseDialogFragment {
    DialogFragmentWebInstructionBinding binding;
    /**
     * These are read from the "test", "Image" and "color" arguments and stay null when a key is
     * absent; color is passed to every makeHTML call.
     */
    String testName, psychoImage,color;
    String psychoInstruction;
    boolean isInstructionDisplayed = false;
    boolean isImageDisplayed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("test")) {
                testName = getArguments().getString("test");
            }
            if (getArguments().containsKey("Image")) {
                psychoImage = getArguments().getString("Image");
            }
            if (getArguments().containsKey("Instruction")) {
                psychoInstruction = getArguments().getString("Instruction");
            }
            if (getArguments().containsKey("color")) {
                color = getArguments().getString("color");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_web_instruction, null, false);
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        binding.popupTitle.setText(testName);
        // The WebView is configured before any content is loaded.
        WebScriptUtilityPsycho.webViewSetting(getActivity(), binding.web, 0);
        // The instruction takes precedence; the image loads first only when there is no
        // instruction. If both are empty, nothing loads and skipTxt keeps its layout text.
        if (!TextUtils.isEmpty(psychoInstruction)) {
            binding.web.loadData(WebScriptUtilityPsycho.makeHTML(color,getActivity(), psychoInstruction), "text/html", "utf-8");
            // A "skip" label marks that the instruction is showing and an image may follow.
            binding.skipTxt.setText(getResources().getString(R.string.txt_skip));
        } else if (!TextUtils.isEmpty(psychoImage)) {
            binding.web.loadData(WebScriptUtilityPsycho.makeHTML(color,getActivity(), psychoImage), "text/html", "utf-8");
            // A "go" label marks the final page, so the next button press dismisses.
            binding.skipTxt.setText(getResources().getString(R.string.txt_go));
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a TestActivity host reloads its paid test data; other hosts just dismiss.
                if (getActivity() != null) {
                    if (getActivity() instanceof TestActivity) {
                        ((TestActivity) getActivity()).loadPaidTestData();
                    }
                }
                dismiss();
            }
        });

        binding.btnPsychoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With both an instruction and an image, the first press loads the image and sets
                // "go", and the second press dismisses; with only an instruction, the first press
                // dismisses. The label is compared with the resource string ignoring case.
                if(!TextUtils.isEmpty(psychoImage) && binding.skipTxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.txt_skip))){
                    binding.web.loadData(WebScriptUtilityPsycho.makeHTML(color,getActivity(), psychoImage), "text/html", "utf-8");
                    binding.skipTxt.setText(getResources().getString(R.string.txt_go));
                }else{
                    dismiss();
                }
            }
        });
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside the dialog do not close it; getDialog is available here because
        // onCreateDialog runs first.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
