/*
 * Error dialog whose layout calls onClick through data binding once setFragment has run. The host
 * screen's simple class name arrives in the "fromScreen" argument and decides which activity
 * method the submit button calls.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.FragmentDoubtpostErrorBinding;
import com.syletor.ui.activities.DoubtDetailAnswer;
import com.syletor.ui.activities.DoubtPostActivity;

/**
 * Shown when no text was read from the attached image. The submit button lets the user pick
 * another image on the screen named by "fromScreen"; the other views only close the dialog.
 */
public class DoubtPostErrorFragment extends BaseDialogFragment {
    FragmentDoubtpostErrorBinding binding;
    /**
     * Stays "" when no such argument is given; that matches neither screen, so submit then only
     * dismisses.
     */
    String fromScreen = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("fromScreen")) {
            fromScreen = getArguments().getString("fromScreen");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.fragment_doubtpost_error, null, false);
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    public void onClick(View view) {
        // The dialog is dismissed first for every view; only btnSubmit then calls into the host.
        dismiss();
        if (view.getId() == R.id.btnSubmit) {
            // The cast requires the host activity to be the screen named in fromScreen; a name
            // that does not match the real host would throw ClassCastException here.
            if (DoubtPostActivity.class.getSimpleName().equals(fromScreen)) {
                ((DoubtPostActivity) getActivity()).getTextinImageTryAgainCall();
            } else if (DoubtDetailAnswer.class.getSimpleName().equals(fromScreen)) {
                ((DoubtDetailAnswer) getActivity()).getImage();
            }
        }
    }
}
