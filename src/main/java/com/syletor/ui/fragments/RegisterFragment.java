/*
 * Collects a name, email, mobile number and password for sign-up, passes them to a
 * RegisterPresenter and reacts to its callbacks. Arguments read in onCreate are applied by setData
 * in onActivityCreated, which pre-fills and locks either the mobile or the email field. One shared
 * TextWatcher keeps the submit button enabled only while all four fields are non-blank. On submit,
 * every field is checked again with inline errors before the presenter is called. A successful
 * registration leads either to VerifyActivity or to home, and a failure shows a
 * MobileExistsDialogFragment.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.FragmentRegisterBinding;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.activities.EmailActivity;
import com.syletor.ui.activities.VerifyActivity;
import com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.model.OtpResponse;
import com.syletor.ui.model.User;
import com.syletor.ui.presenter.RegisterPresenter;
import com.syletor.ui.view.IRegisterView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;

public class RegisterFragment extends BaseFragment implements IRegisterView {
    FragmentRegisterBinding binding;
    /**
     * Filled from the "mob" argument; it holds whatever value was passed, and type decides whether
     * it goes into the mobile or the email field.
     */
    String email;
    /**
     * "phone" (any case) sends the prefilled value to the mobile field, any other non-null value
     * sends it to the email field, and null leaves both fields editable.
     */
    String type;
    RegisterPresenter presenter;
    /**
     * Starts false, which matches the closed-eye icon and the masked input type set in
     * onActivityCreated; the touch handler flips it on each toggle.
     */
    boolean isShowPassword = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and either key may be absent, in which case the matching field
        // stays null.
        if (getArguments() != null) {
            if (getArguments().containsKey("mob")) {
                this.email = getArguments().getString("mob");
            }if (getArguments().containsKey("type")) {
                this.type = getArguments().getString("type");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created and given this view before setData or any click, so its
        // callbacks always have a view to reach.
        presenter = new RegisterPresenter();
        presenter.setView(this);
        // setData runs before the watcher is attached, so filling a locked field does not trigger
        // the watcher; setData updates the button state itself.
        setData();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because the same watcher is on all four fields, an edit in any of them clears
                // the email error, not only edits to the email field.
                binding.etEmail.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton();
            }
        };
        // The one watcher instance recomputes the submit button state after every edit in any
        // field.
        binding.etName.addTextChangedListener(textWatcher);
        binding.etEmail.addTextChangedListener(textWatcher);
        binding.etMobile.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);
        // The end drawable must be set before any touch, because the touch handler reads its
        // bounds to find the tap zone.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_closed, 0);
        binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        binding.etPassword.setTextIsSelectable(false);
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the end drawable toggles password visibility
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the end drawable, set above so it is not null. If the view is
                    // 1000 wide and the icon is 60 wide, a release at view x 940 or more toggles.
                    if (event.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        // Each toggle changes the icon and the input type together, so the icon
                        // always matches whether the text is masked or plain.
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_closed, 0);
                            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_opened, 0);
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        // Consuming the release keeps the EditText from also handling a tap on the
                        // icon.
                        return true;
                    }
                }
                // Touches outside the icon zone, and every action other than release, are left to
                // the EditText's normal handling.
                return false;
            }

        });
    }

    /**
     * Removing the key listener stops typing in the prefilled field; the isAdded guard skips the
     * prefill when the fragment is detached.
     */
    private void setData() {
        if (isAdded()){
            if (type != null){
                if (type.equalsIgnoreCase("phone")){
                    binding.etMobile.setText(email);
                    binding.etMobile.setClickable(false);
                    binding.etMobile.setKeyListener(null);
                } else {
                    binding.etEmail.setText(email);
                    binding.etEmail.setClickable(false);
                    binding.etEmail.setKeyListener(null);
                }
            }
        }
        // Runs even when nothing is prefilled, so the button starts disabled until all four fields
        // have text.
        enableContinueButton();
    }

    public void onClick(View v) {
        // The keyboard is hidden for every click, before the click is dispatched by view id.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.btnSubmit: {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // validateAll returns null when there is no activity or the fragment is not
                    // visible; the null check prevents an unboxing failure, and registration
                    // proceeds only on true.
                    if (validateAll() != null && validateAll()) {
                        // All four values are trimmed before they are sent, so surrounding spaces
                        // never reach the presenter.
                        presenter.userRegister(getActivity(), binding.etName.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                                binding.etMobile.getText().toString().trim(), binding.etPassword.getText().toString().trim());
                    }
                } else {
                    if (getActivity() != null && isVisible()) {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
                break;
            }
            case R.id.ivBack:{
                // Pops only when the back stack has entries; with an empty stack the back icon
                // does nothing.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
            break;
        }
    }
    /**
     * Checks every field rather than stopping at the first failure, so all errors show at once,
     * and each passing field has its old error cleared. It returns a Boolean, with null meaning
     * that nothing was checked.
     */
    public Boolean validateAll() {
        if (getActivity() != null && isVisible()) {
            boolean isValid = true;
            if (!StringUtility.validateEditText(binding.etName)) {
                isValid = false;
                setFieldError(binding.tilName, getString(R.string.please_enter_name), binding.etName);
            } else {
                setFieldError(binding.tilName, null, binding.etName);
            }

            if (!StringUtility.validateEditText(binding.etEmail)) {
                isValid = false;
                setFieldError(binding.tilEmail, getString(R.string.please_enter_email), binding.etEmail);
            } else if (!StringUtility.validateEmail(binding.etEmail.getText().toString())) {
                isValid = false;
                binding.etEmail.requestFocus();
                binding.etEmail.setFocusable(true);
                setFieldError(binding.tilEmail, getString(R.string.please_enter_valid_email), binding.etEmail);
            } else {
                setFieldError(binding.tilEmail, null, binding.etEmail);
            }
            if (!StringUtility.validateEditText(binding.etMobile)) {
                isValid = false;
                setFieldError(binding.tilMobile, getString(R.string.please_enter_mobile), binding.etMobile);
            } else if (!StringUtility.isValidPhoneNumber(binding.etMobile.getText().toString())) {
                isValid = false;
                setFieldError(binding.tilMobile, getString(R.string.please_enter_valid_mobile), binding.etMobile);
            } else {
                setFieldError(binding.tilMobile, null, binding.etMobile);
            }
            if (!StringUtility.validateEditText(binding.etPassword)) {
                isValid = false;
                setFieldError(binding.tilPassword, getString(R.string.please_enter_password), binding.etPassword);
            }else if (!StringUtility.validatePassword(binding.etPassword.getText().toString())){
                isValid = false;
                setFieldError(binding.tilPassword, getString(R.string.pass_length), binding.etPassword);
            }else {
                setFieldError(binding.tilPassword, null, binding.etPassword);
            }
            return isValid;
        }
        return null;
    }

    @Override
    public void onOtpGenerateSuccess(OtpResponse otpResponse) {

    }

    @Override
    public void onRegisterSuccess(User userInfo) {
        // The callback can arrive after the fragment has left its activity, so it stops early
        // rather than using a null activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // Only a flag of exactly "0" routes to verification; null or any other value falls through
        // to the home path. The activity is finished, so back does not return to this form.
        if (userInfo != null && userInfo.getDlbMVerified() != null && userInfo.getDlbMVerified().equals("0")){
            Intent intent1 = new Intent(getActivity(), VerifyActivity.class);
            intent1.putExtra("requiredVerification",true);
            intent1.putExtra("userinfo",userInfo);
            intent1.putExtra("fromScreen","register");
            intent1.putExtra("mobile",binding.etMobile.getText().toString());
            getActivity().startActivity(intent1);
            getActivity().finish();
            return;
        }
        // The snackbar appears only when the host is an EmailActivity, but navigation to home
        // happens for any host, which must be a BaseActivity for the cast to work.
        if (getActivity() != null && getActivity() instanceof EmailActivity) {
            ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.you_have_been_register_successfully) + ", " + userInfo.getDlbUName() + "!", null, null);
        }
        ((BaseActivity)getActivity()).navigateToHome(userInfo, "register");
    }

    @Override
    public void onRegisterFailure(User userInfo) {
        // The "mobile" entry takes the field that was not prefilled: the email field when type is
        // "phone", and the mobile field otherwise, including when type is null.
        if (getActivity() != null && isAdded()){
            Bundle bundle = new Bundle();
            bundle.putString("mobile","phone".equalsIgnoreCase(type) ? binding.etEmail.getText().toString() : binding.etMobile.getText().toString());
            bundle.putString("fromScreen","");
            bundle.putString("type",type);
            MobileExistsDialogFragment dialogFragment = new MobileExistsDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getActivity().getSupportFragmentManager(), "ExistsNumberDialog");
        }
    }

    @Override
    public void onCheckOTP(GeneralModel generalModel) {

    }
    /**
     * A field holding only spaces counts as empty after trimming; the disabled button is also made
     * non-clickable and drawn at half opacity.
     */
    private void enableContinueButton() {
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim()) || TextUtils.isEmpty(binding.etEmail.getText().toString().trim())
                || TextUtils.isEmpty(binding.etMobile.getText().toString().trim()) || TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }else {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        }
    }
}
