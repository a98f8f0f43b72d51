/*
 * Lets the user ask for a password reset by email address or phone number. onCreate reads the type
 * and email arguments, and onActivityCreated creates the presenter, prefills the field and picks
 * the message by type. A text watcher keeps the submit button enabled only while the field holds
 * non-blank text. On submit, the text must pass the email or phone check and the device must be
 * online; the presenter is then called, a toast confirms and the screen goes back without waiting
 * for a result.
 */
package com.syletor.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.FragmentForgotPasswordBinding;
import com.syletor.ui.activities.EmailActivity;
import com.syletor.ui.presenter.ForgotPasswordPresenter;
import com.syletor.ui.view.IView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;

public class ForgotPasswordFragment extends BaseFragment implements IView {
    /**
     * Stays 0 when the argument is absent, which the checks below treat like any type other than
     * 1.
     */
    int typeKey;
    String emailKey;
    ForgotPasswordPresenter presenter;
    FragmentForgotPasswordBinding binding;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                typeKey = getArguments().getInt("type");
            }

            if (getArguments().containsKey("email")) {
                emailKey = getArguments().getString("email");
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password,
                container, false);

        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ForgotPasswordPresenter();
        presenter.setView(this);

        // Prefilled before the watcher is attached, so setting this text triggers no watcher call.
        if (!TextUtils.isEmpty(emailKey)) {
            binding.etEmail.setText(emailKey);
        }

        // Called once directly, so a prefilled address enables the button without any text change.
        enableContinueButton();
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableContinueButton();
            }
        });

        // Type 1 shows the email message; every other value, including the default 0, shows the
        // phone message.
        if (typeKey == 1) {
            binding.forgetPassMsg.setText(getString(R.string.message_for_forgotpwd));
        } else {
            binding.forgetPassMsg.setText(getString(R.string.message_for_forgotpwd_phone));
        }
    }

    public void onClick(View view) {
        // The keyboard is hidden before any clicked view is handled.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (view.getId()) {
            case R.id.ivBack:
                // Pops only when the back stack has an entry, so on the first screen this tap does
                // nothing.
                if (getActivity().getSupportFragmentManager() != null &&
                        getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.btnSubmit:
                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.forgotPassword(binding.etEmail.getText().toString().trim(), typeKey);

                        // getResources needs the fragment attached, hence the isAdded guard.
                        if (isAdded()) {
                            if (typeKey == 1) {
                                toast(getResources().getString(R.string.message_for_forgotpwd));
                            } else {
                                toast(getResources().getString(R.string.message_for_forgotpwd_phone));

                            }
                        }
                        // Leaves the screen right after starting the request, so the toast is the
                        // only feedback.
                        getActivity().onBackPressed();
                    } else {
                        // The offline snackbar appears only when the host is an EmailActivity;
                        // other hosts show no message.
                        if (getActivity() != null && getActivity() instanceof EmailActivity) {
                            ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.network_error),
                                    getResources().getString(R.string.okay), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Clicking submit again reruns validation and the
                                            // network check.
                                            binding.btnSubmit.performClick();
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Accepts text that passes either the email or the phone check, and passing null clears an
     * earlier error. For example, text that is neither gets the empty-field message on tilName,
     * and the method returns false.
     */
    public boolean validateAll() {
        boolean proceed = true;

        if (StringUtility.validateEmail(binding.etEmail.getText().toString()) ||
                StringUtility.isValidPhoneNumber(binding.etEmail.getText().toString())) {
            setFieldError(binding.tilName, null, binding.etEmail);
        } else {
            setFieldError(binding.tilName,
                    getString(R.string.empty_field_error),
                    binding.etEmail);
            proceed = false;
        }

        return proceed;
    }

    /**
     * Whitespace-only text counts as empty, so a field holding only spaces leaves the button
     * disabled at half opacity.
     */
    private void enableContinueButton() {
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }
}
