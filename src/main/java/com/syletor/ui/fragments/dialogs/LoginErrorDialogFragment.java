/*
 * Shows a frameless error dialog with close and login buttons. onCreate removes the frame,
 * onCreateDialog inflates the bound layout and starts the entry animation, and onStart sizes the
 * shown window. Pressing login reports RESULT_OK with an empty intent to the target fragment under
 * its target request code. The caller must therefore set a target fragment before showing the
 * dialog.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentLoginErrorBinding;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.SystemUtility;

public class LoginErrorDialogFragment extends BaseDialogFragment {

    DialogFragmentLoginErrorBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);

    }

    /**
     * Runs on each start and sizes the visible window to the display width minus 70 pixels,
     * centred, with what is behind dimmed to 0.6.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
            @SuppressWarnings("deprecation") int width = wm.getDefaultDisplay().getWidth();

            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.6f;
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_login_error, null, false);
        binding.setFragment(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        final AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(
                getActivity(), R.anim.modal_in);
        // The animation starts on the content view while the dialog is being built, so it plays as
        // the view first appears.
        binding.mainContent.startAnimation(set);
        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClick(View view) {

        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btnLogin:
                Intent intent = new Intent();
                // The result goes straight to the target fragment's onActivityResult, not through
                // the activity, and the intent carries no extras.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
                break;
        }
    }
}
