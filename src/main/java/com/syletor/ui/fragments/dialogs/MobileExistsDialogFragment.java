/*
 * Tells the user that a mobile number or email is already registered, showing the value and its
 * type from the arguments. The calling screen decides whether the login button is offered: it is
 * hidden for profile and home. Login opens EmailActivity with the number and finishes the host
 * activity, while close and cancel only dismiss. onCreateDialog builds the alert dialog, and
 * onStart sizes its window afterwards.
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
import com.syletor.databinding.DialogFragmentMobileExistsBinding;
import com.syletor.ui.activities.EmailActivity;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.SystemUtility;

public class MobileExistsDialogFragment extends BaseDialogFragment {

    DialogFragmentMobileExistsBinding binding;
    String mobileNo;
    String fromScreen;
    /**
     * Defaults to empty, so the type comparison in onCreateDialog still works when the "type" key
     * is absent.
     */
    String type="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("mobile"))
                mobileNo = getArguments().getString("mobile");
            if (getArguments().containsKey("fromScreen"))
                fromScreen = getArguments().getString("fromScreen");
            if (getArguments().containsKey("type"))
                type = getArguments().getString("type");
        }
    }

    /**
     * Runs on each start and sets the width to the display width minus 70 pixels, centred, with
     * the background dimmed to 0.6.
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
                R.layout.dialog_fragment_mobile_exists, null, false);
        binding.setFragment(this);
        binding.setText(mobileNo);
        binding.setType(type);

        // Comparison ignores case, so "Home" also hides the button. A null fromScreen leaves the
        // button visible.
        if(fromScreen!=null && (fromScreen.equalsIgnoreCase("profile") || fromScreen.equalsIgnoreCase("home"))){
            binding.btnLogin.setVisibility(View.GONE);
        }else {
            binding.btnLogin.setVisibility(View.VISIBLE);
        }

        // Phone values get tighter letter spacing (0.05 em) than any other type (0.15 em).
        if(type.equalsIgnoreCase("phone")){
            binding.mobileEmail.setLetterSpacing((float)0.05);
        }else
        binding.mobileEmail.setLetterSpacing((float)0.15);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        final AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(
                getActivity(), R.anim.modal_in);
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
                // The added check keeps startActivity off a detached fragment. The host is
                // finished after EmailActivity starts, so back does not return to it.
                if (isAdded()) {
                    Intent intent1 = new Intent(getActivity(), EmailActivity.class).putExtra("mobile", mobileNo);
                    startActivity(intent1);
                    if(getActivity()!=null)
                    getActivity().finish();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
