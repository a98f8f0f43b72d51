/*
 * Screen for setting a new password: both fields are checked locally, then, when online,
 * ChangePasswordPresenter sends them with the stored user's e-mail, phone and id. The presenter
 * reports back through IChangePasswordView, and onChangePasswordSuccess shows the server's message
 * and finishes the host activity. The back icon and the submit button share one click handler.
 */
package com.syletor.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.syletor.R;
import com.syletor.databinding.FragmentChangePasswordBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.fragments.BaseFragment;
import com.syletor.ui.presenter.ChangePasswordPresenter;
import com.syletor.ui.view.IChangePasswordView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;

/**
 * The change password page of OtherActivity: the new password twice. The server compares the two;
 * on success its message is shown and the page closes.
 */
public class ChangePasswordFragment extends BaseFragment implements IChangePasswordView, View.OnClickListener {
    FragmentChangePasswordBinding binding;
    ChangePasswordPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter gets its view here, before any click can reach onClick, so its success
        // callback has a target.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        presenter = new ChangePasswordPresenter();
        presenter.setView(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden for both buttons before either branch runs.
        SystemUtility.hideVirtualKeyboard(getActivity());
        // Any view other than the back icon is treated as submit. That branch joins the checks
        // with a non-short-circuit &, so both fields are validated and both can show an error at
        // once, not only the first failing one.
        if (view.getId() == R.id.ivBack) {
            getActivity().onBackPressed();
        } else if (validate(binding.tilNewPassword, binding.etNewPassword)
                & validate(binding.tilConfirmPassword, binding.etConfirmPassword)) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                // The values go in the order of the request fields: token, e-mail, phone, the new
                // password twice, user id.
                presenter.changePassword(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserEmail(getActivity()),
                        AppPreferenceManager.getUserPhone(getActivity()), binding.etNewPassword.getText().toString().trim(),
                        binding.etConfirmPassword.getText().toString().trim(), AppPreferenceManager.getUserId(getActivity()));
            } else {
                // Offline, no request is sent; the user only sees the network alert.
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }
    }

    /**
     * An empty field gets the "please enter password" error; otherwise a failed
     * StringUtility.validatePassword gets the length error. It returns true only when neither
     * applies, and the rules themselves live in StringUtility.
     */
    private boolean validate(TextInputLayout layout, EditText editText) {
        if (!StringUtility.validateEditText(editText)) {
            setFieldError(layout, getString(R.string.please_enter_password), editText);
        } else if (!StringUtility.validatePassword(editText.getText().toString())) {
            setFieldError(layout, getString(R.string.pass_length), editText);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onChangePasswordSuccess(String message) {
        // The reply can arrive after the fragment has been detached; this check skips the toast
        // and the finish in that case.
        if (getActivity() != null && isAdded()) {
            toast(message);
            getActivity().finish();
        }
    }
}
