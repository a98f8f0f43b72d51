/*
 * Shows a non-cancelable report dialog with two radio options and sends the chosen option to a
 * presenter. onCreate reads the posted id and report type from the arguments. onCreateDialog
 * inflates the bound layout, sizes the window, creates the presenter with this fragment as its
 * view, and wires the option listeners. The submit button stays disabled until an option is
 * checked, and onClick checks connectivity and validation before calling the presenter, whose
 * success callback shows a toast and dismisses.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentDoubtReportBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.presenter.ReportDialogPresenter;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.ui.view.IReportQuestionView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

public class DoubtReportDialogFragment extends BaseDialogFragment implements IReportQuestionView {

    DialogFragmentDoubtReportBinding binding;
    /**
     * RadioMessage holds the text of the option checked at submit time; posted_id and reportType
     * come from the arguments and stay null when their keys are absent.
     */
    String reportType, posted_id, RadioMessage;
    ReportDialogPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before onCreateDialog, so the bound message and the later
        // report call can use reportType and posted_id.
        if (getArguments() != null) {
            if (getArguments().containsKey("posted_id")) {
                posted_id = (getArguments().getString("posted_id"));
            }
            if (getArguments().containsKey("reportType")) {
                reportType = getArguments().getString("reportType");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_doubt_report, null, false);
        binding.setFragment(this);

        // Appending an empty string turns a missing reportType into the text "null" instead of
        // passing null to the binding.
        binding.setMessge(reportType + "");

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses do not close the dialog, so only the cancel view or a successful report
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        dialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The window is 70 pixels narrower than the display width and centred; for example, a
        // width of 1080 gives 1010.
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        // The presenter must exist before any click reaches onClick, because submit calls it
        // directly.
        presenter = new ReportDialogPresenter();
        presenter.setView(this);

        // Called once before the listeners are attached, so the button starts in the right state
        // for the layout's initial checks.
        enableContinueButton();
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

        final AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(
                getActivity(), R.anim.modal_in);
        binding.mainContent.startAnimation(set);
        return dialog;
    }

    /**
     * Click handler bound from the layout; hiding the keyboard is wrapped so that a failure there
     * does not block the button action.
     */
    public void onClick(View view) {
        if (getActivity() != null) {
            try {
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // Without a connection, only the network alert is shown and nothing is sent.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    if (validateAll()) {

                        // btn1 takes priority if both are checked. The empty string is sent only
                        // when validateAll passed without running its check, which happens when
                        // the fragment is not added.
                        if (binding.btn1.isChecked()) {
                            RadioMessage = binding.btn1.getText().toString();
                        } else if (binding.btn2.isChecked()) {
                            RadioMessage = binding.btn2.getText().toString();
                        } else {
                            RadioMessage = "";
                        }

                        presenter.reportDobubtAnswer(getContext(), AppPreferenceManager.getUserId(getActivity()), RadioMessage, reportType, posted_id);
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast when neither option is checked. When there is no activity or
     * the fragment is not added, the check is skipped and true is returned.
     */
    public boolean validateAll() {
        boolean valid = true;
        if (getActivity() != null && isAdded()) {
            if (!binding.btn1.isChecked() && !binding.btn2.isChecked()) {
                valid = false;
                toast(getResources().getString(R.string.msg_select_option));
            }
        }
        return valid;
    }

    /**
     * Sets clickable, enabled and alpha together, so the button both ignores taps and looks
     * half-faded until an option is checked.
     */
    private void enableContinueButton() {
        if (binding.btn1.isChecked() || binding.btn2.isChecked()) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(.5f);
        }
    }

    /**
     * Presenter callback. The msg argument is not shown; a fixed toast is used instead, and the
     * added check keeps toast and dismiss off a detached fragment.
     */
    @Override
    public void onReportSuccess(String msg) {
        try {
            if (getActivity() != null && isAdded()) {
                toast("Your report Successfully post");
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
