/*
 * Takes the password for an account whose phone number or email was entered on an earlier screen,
 * and signs the user in through LoginPresenter. The arguments read in onCreate choose the login
 * call and are passed on to ForgotPasswordFragment. onActivityCreated greets the stored user by
 * first name, wires the password visibility toggle and keeps submit disabled until at least two
 * non-space characters are typed. onClick validates and submits, and the presenter's reply arrives
 * in onLoginSuccess or onLoginFailure. A failure dialog can lead back through onActivityResult to
 * the forgot-password screen.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.FragmentLoginBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.activities.EmailActivity;
import com.syletor.ui.activities.VerifyActivity;
import com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment;
import com.syletor.ui.model.User;
import com.syletor.ui.presenter.LoginPresenter;
import com.syletor.ui.view.ILoginView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;

public class LoginFragment extends BaseFragment implements ILoginView {
    FragmentLoginBinding binding;
    /**
     * Account type as an int from the arguments, forwarded under the key "type" to
     * ForgotPasswordFragment.
     */
    int typeKey;
    /**
     * type selects mobile or email login. email holds the "mob" argument and is the identifier
     * sent with either login.
     */
    String type, email, user;
    LoginPresenter presenter;
    /**
     * Request code the login error dialog is targeted with; onActivityResult matches it.
     */
    int PASSWORD_REQUEST_CODE = 100;
    /**
     * Tracks whether the password is shown as plain text. The toggle flips it together with the
     * icon and the input type.
     */
    boolean isShowPassword = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is optional; a missing key leaves its field at null or 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("mob")) {
                email = getArguments().getString("mob");
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
            if (getArguments().containsKey("typeKey")) {
                typeKey = getArguments().getInt("typeKey");
            }
            if (getArguments().containsKey("user")) {
                user = getArguments().getString("user");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new LoginPresenter();
        presenter.setView(this);

        // For a stored name containing a space, only the text before the first space is used, e.g.
        // "A B" greets with "A". Otherwise the whole stored name follows the greeting.
        if (!TextUtils.isEmpty(AppPreferenceManager.getUserName(getActivity())) && AppPreferenceManager.getUserName(getActivity()).contains(" ")){
            binding.tvName.setText(getResources().getString(R.string.hey_text)+" "+AppPreferenceManager.getUserName(getActivity()).split(" ")[0]);
        }else{
            binding.tvName.setText(getResources().getString(R.string.hey_text)+" "+AppPreferenceManager.getUserName(getActivity()));
        }

        // The field starts masked, with the hide icon as its right-hand drawable.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_password_hide, 0);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etPassword.setTextIsSelectable(false);
        // Tapping the right drawable toggles password visibility
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts only when released over the right-hand drawable. With a 600 px
                    // field and a 48 px icon, x from 552 onward toggles. The event is consumed
                    // there so the tap does not reach the text field; other touches are passed on.
                    if (event.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_password_hide, 0);
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_password_show, 0);
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Sets the starting button state for any text already in the field, before the watcher is
        // attached.
        enableContinueButton(binding.etPassword.getText().toString().trim());

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton(s.toString().trim());
            }
        });



        // The keyboard's done action presses submit, so validation and the connectivity check
        // still apply.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onClick(View view) {
        // The keyboard is hidden first for every click handled here.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {

            case R.id.btnSubmit:
                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // A type of "phone" selects mobile login. Any other type sends an email
                        // login with the same identifier and the trimmed password.
                        if (type.equals("phone")) {
                            presenter.userMobileLogin(getActivity(), email, binding.etPassword.getText().toString().trim());
                        } else {
                            presenter.userEmailLogin(getActivity(), email, binding.etPassword.getText().toString().trim());
                        }
                    } else {
                        // Offline, the snackbar's retry presses submit again, rerunning validation
                        // and the connectivity check. With a host other than EmailActivity nothing
                        // is shown.
                        if (getActivity() != null && getActivity() instanceof EmailActivity) {
                            ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.no_internet_available), getResources().getString(R.string.retry), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.btnSubmit.performClick();
                                }
                            });
                        }
                    }

                }

                break;
            case R.id.btnBack:
                // Does nothing when the back stack has no entries.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.tv_forgot_password:
                // The forgot-password screen gets the same identifier and account type key that
                // login uses.
                Bundle bundle = new Bundle();
                bundle.putString("email", email);
                bundle.putInt("type", typeKey);
                ((EmailActivity) getActivity()).addFragment(R.id.container, new ForgotPasswordFragment(), bundle);
                break;
        }
    }

    /**
     * Enabled only for trimmed text longer than one character. "a" keeps the button disabled and
     * dimmed to half opacity; "ab" enables it.
     */
    private void enableContinueButton(String typeString) {
        if (!TextUtils.isEmpty(typeString) && typeString.length() > 1) {

            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }

    /* Validation all fields*/
    public boolean validateAll() {

        // The first failing check sets its error on the password field's layout. Passing both
        // checks clears the error by passing null.
        boolean isValid = false;
        if (!StringUtility.validateEditText(binding.etPassword)) {
            setFieldError(binding.tilName, getString(R.string.enter_password), binding.etPassword);
        } else if (!StringUtility.validatePassword(binding.etPassword.getText().toString())) {
            setFieldError(binding.tilName, getString(R.string.validate_password), binding.etPassword);
        } else {
            setFieldError(binding.tilName, null, binding.etPassword);
            isValid = true;
        }

        return isValid;
    }



    @Override
    public void onLoginSuccess(User userInfo) {

        if (getActivity() != null && isAdded()) {
            // A verification flag of "0" sends the user to VerifyActivity with the user and phone,
            // and finishes this host so back does not return to login. Any other value, or a
            // missing flag, counts as verified.
            if (userInfo != null && userInfo.getDlbMVerified() != null && userInfo.getDlbMVerified().equals("0")) {
                Intent intent = new Intent(getActivity(), VerifyActivity.class);
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo",userInfo);
                intent.putExtra("fromScreen","register");
                intent.putExtra("mobile",userInfo.getDlbUPhone());
                getActivity().startActivity(intent);
                getActivity().finish();
            } else {
                // The welcome snackbar appears only inside EmailActivity; the host then goes home
                // with "login" as the source.
                if (getActivity() != null && getActivity() instanceof EmailActivity) {
                    ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.welcome) + ", " + userInfo.getDlbUName() + "!", null, null);
                }
                ((BaseActivity) getActivity()).navigateToHome(userInfo, "login");
            }

        }
    }

    @Override
    public void onLoginFailure(User userInfo) {
        // The dialog is targeted at this fragment with PASSWORD_REQUEST_CODE, so a result for it
        // is matched in onActivityResult.
        LoginErrorDialogFragment passwordErrorDialogFragment = new LoginErrorDialogFragment();
        passwordErrorDialogFragment.setTargetFragment(this, PASSWORD_REQUEST_CODE);
        passwordErrorDialogFragment.show(getActivity().getSupportFragmentManager(), "PasswordErrorDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under the error dialog's code opens the forgot-password screen, with the
        // same arguments as the link in onClick.
        if (requestCode == PASSWORD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = new Bundle();
                bundle.putString("email", email);
                bundle.putInt("type", typeKey);
                ((EmailActivity) getActivity()).addFragment(R.id.container, new ForgotPasswordFragment(), bundle);
            }
        }
    }
}
