/*
 * Dialog for reporting a question. The user checks one of four options and submits it, along with
 * the trimmed text of an email field, through ReportDialogPresenter. The question id, category id
 * and question type come from the fragment's arguments. The submit button is enabled only while at
 * least one option is checked; each option's change listener re-runs that check. On success the
 * returned message is shown as a toast and the dialog closes.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentReportBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.presenter.ReportDialogPresenter;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.ui.view.IReportQuestionView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

public class ReportDialogFragment extends BaseDialogFragment implements IReportQuestionView {
    ReportDialogPresenter presenter;
    DialogFragmentReportBinding binding;
    /**
     * Each of the first three stays null when its argument key is absent. RadioMessage is set at
     * submit time to the label of the checked option.
     */
    String quesId,categoryId,quesType,RadioMessage;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if(getArguments().containsKey("QuesId")){
                quesId = getArguments().getString("QuesId");
            }
            if(getArguments().containsKey("categoryId")){
                categoryId = getArguments().getString("categoryId");
            }
            if(getArguments().containsKey("QuesType")){
                quesType = getArguments().getString("QuesType");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_report, null, false);
         binding.setFragment(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be cancelled, so it closes only through the cancel button or a
        // successful report.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        WindowManager mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = mWindowManager.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The dialog width is the display width minus 70 pixels, centred; for example, 1080
        // becomes 1010. copyFrom keeps the window's other existing attributes.
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        presenter=new ReportDialogPresenter();
        presenter.setView(this);

        // Called before any listener exists so the button starts in the right state. With nothing
        // checked, it is disabled at half opacity.
        enableContinueButton();

        // Any change to any of the four options re-runs the enable check.
        binding.btn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });

        binding.btn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });

        binding.btn3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });

        binding.btn4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A CompoundButton calls its listener only when its state actually changes, so this call
        // re-runs enableContinueButton only if btn4 was checked.
        binding.btn4.setChecked(false);
        // The cast requires this animation resource to load as an AnimationSet.
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(),
                R.anim.dialog_main_show_amination);
        binding.mainContent.startAnimation(set);

        return dialog;
    }

    public void onClick(View view) {
        if (getActivity() != null) {
            try {
                // Any exception while hiding the keyboard is printed and ignored, so the click is
                // still handled.
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // Without a connection, a network alert is shown and neither validation nor the
                // request runs.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    if (validateAll()) {
                        String prefix="";
                        // The first checked option in the order btn1 to btn4 provides the label.
                        // If btn2 and btn3 were both checked, btn2's text would be sent.
                        if (binding.btn1.isChecked()) {
                            prefix = binding.btn1.getText().toString();
                        } else if (binding.btn2.isChecked()) {
                            prefix = binding.btn2.getText().toString();
                        } else if (binding.btn3.isChecked()) {
                            prefix = binding.btn3.getText().toString();
                        } else if (binding.btn4.isChecked()) {
                            prefix = binding.btn4.getText().toString();
                        }
                        RadioMessage=prefix;
                        // The email text is only trimmed here and may be empty; nothing in this
                        // class checks it.
                        presenter.reportQuestion(getContext(),binding.etEmail.getText().toString().trim(), AppPreferenceManager.getUserId(getActivity()),quesId,quesType,RadioMessage,categoryId);
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast when no option is checked. If the fragment is not attached,
     * the check is skipped and the method returns true.
     */
    public boolean validateAll() {
        boolean isAllValid = true;
        if (getActivity() != null && isAdded()) {
            if (binding.btn1.isChecked()==false && binding.btn2.isChecked()==false && binding.btn3.isChecked()==false &&binding.btn4.isChecked()==false) {
                toast(getResources().getString(R.string.please_select_option_for_reporting));
                isAllValid = false;
            }
        }
        return isAllValid;
    }

    /**
     * Sets clickable and enabled together and shows the state through opacity: 1 when enabled, 0.5
     * when disabled.
     */
    private void enableContinueButton() {
        if (binding.btn1.isChecked() || binding.btn2.isChecked() || binding.btn3.isChecked() || binding.btn4.isChecked()) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5F);
        }
    }

    @Override
    public void onReportSuccess(String message) {
        // Any exception from the toast or from dismiss is printed rather than passed to the
        // caller.
        try {
            if (getActivity() != null && isAdded()) {
                toast(message);
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
