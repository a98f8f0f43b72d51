/*
 * Collects and checks a phone number, either to finish a social sign-in or to update the number
 * from the profile. onCreate reads three optional intent extras (verification flag, serialized
 * user, originating screen), prefills the field, and keeps the submit button enabled only while
 * the trimmed input is longer than nine characters. Submitting validates the number and, when
 * online, asks CheckMobilePresenter whether it is already taken. The answer arrives through the
 * IMobileCheckView callbacks: success stores the phone and closes or goes home, and an error opens
 * a dialog. The fromScreen value read at creation decides whether cancel is shown, how back
 * behaves and where success leads.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityMobileNumberBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.syletor.ui.model.User;
import com.syletor.ui.presenter.CheckMobilePresenter;
import com.syletor.ui.view.IMobileCheckView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;

public class MobileNumberActivity extends BaseActivity implements IMobileCheckView, View.OnClickListener{

    ActivityMobileNumberBinding binding;
    CheckMobilePresenter presenter;
    boolean requiredVerification=false;
    User user;
    /**
     * Empty by default, so the equals calls in onCreate, onBackPressed and onCheckNumberSuccess
     * have a value to compare when no origin extra is passed.
     */
    String fromScreen="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mobile_number);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(MobileNumberActivity.this,R.color.black_color));
        if(getIntent()!=null)
        {
            if(getIntent().hasExtra("requiredVerification"))
                requiredVerification=getIntent().getBooleanExtra("requiredVerification",false);
            if(getIntent().hasExtra("userinfo"))
                user= (User) getIntent().getSerializableExtra("userinfo");
            if(getIntent().hasExtra("fromScreen"))
                fromScreen=getIntent().getStringExtra("fromScreen");

        }
        presenter=new CheckMobilePresenter();
        presenter.setView(MobileNumberActivity.this);
        // Prefill order: the passed user's phone, then the stored phone, then an empty string.
        binding.etNumber.setText(user!=null? user.getDlbUPhone() :
                (!TextUtils.isEmpty(AppPreferenceManager.getUserPhone(this))?AppPreferenceManager.getUserPhone(this):""));
        // Run once before the watcher is attached, so a prefilled number sets the button state at
        // once; a prefilled 10-digit number enables it immediately.
        enableContinueButton();
        binding.etNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // re-evaluate whether the submit button may be used
                enableContinueButton();
            }
        });

        if(requiredVerification)
            binding.title.setText(getResources().getString(R.string.enter_your_which));

        // Opened from home, cancel is hidden and onBackPressed ignores back, so the user cannot
        // leave this screen without a number.
        if(fromScreen.equals("home"))
            binding.cancel.setVisibility(View.INVISIBLE);
        binding.btnSubmit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(this);
        switch (v.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;

            case R.id.btn_submit:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // The user id comes from the passed user, else from the stored id, else an
                    // empty string; the number is trimmed before it is sent.
                    if (validateAll())
                        presenter.CheckMobileExist(this,Constants.ACCESS_TOKEN,
                                user!=null?user.getDlbUId():(!TextUtils.isEmpty(AppPreferenceManager.getUserId(this))?
                                        AppPreferenceManager.getUserId(this):""),
                                binding.etNumber.getText().toString().trim());
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
        }
    }

    /**
     * Reports only one error at a time: an empty field first, then a bad format; passing null
     * clears any earlier error before returning true.
     */
    public boolean validateAll() {
        boolean ret = false;
        if (!StringUtility.validateEditText(binding.etNumber))
            setFieldError(binding.tilName, getString(R.string.enter_field));
        else if (!StringUtility.isValidPhoneNumber(binding.etNumber.getText().toString()))
            setFieldError(binding.tilName, getString(R.string.invalid_phone_number));
        else {
            setFieldError(binding.tilName, null);
            ret = true;
        }
        return ret;
    }
    /**
     * Checks only the trimmed length, not the format: "9876543210" (10 characters) enables the
     * button and "987654321" (9) disables it. The format is checked on submit by validateAll.
     */
    private void enableContinueButton() {
        if (!TextUtils.isEmpty(binding.etNumber.getText().toString().trim()) &&
                binding.etNumber.getText().toString().trim().length() > 9) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1f);

        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }

    @Override
    public void onBackPressed() {
        // From home, back does nothing; otherwise an open fragment is popped first, and only with
        // an empty back stack does the screen leave.
        if(!fromScreen.equalsIgnoreCase("home"))
        {        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            moveToOtherScreen();
        }
    }

    }

    private void moveToOtherScreen() {
        // Home and profile origins just close; any other origin, including the empty default,
        // opens TourActivity before closing.
        if (fromScreen != null && (fromScreen.equalsIgnoreCase("home") || fromScreen.equalsIgnoreCase("profile")))
        {
            finish();
        } else {
            startActivity(new Intent(MobileNumberActivity.this, TourActivity.class));
            finish();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }
    @Override
    public void onCheckNumberSuccess(String mobile) {

        toast(MobileNumberActivity.this,getResources().getString(R.string.success));
            AppPreferenceManager.setUserPhone(getApplicationContext(),mobile);
            // From the profile the user is signed in already: only the phone changes.
            if (fromScreen.equalsIgnoreCase("profile")) {
                finish();
                return;
            }
            // The login type is recorded before navigateToHome runs with the user passed in the
            // intent.
            AppPreferenceManager.setLoginType(MobileNumberActivity.this, "GOOGLE");
            navigateToHome(user,"social");
            // navigateToHome stored the account's phone, still empty; the checked number replaces it.
            AppPreferenceManager.setUserPhone(getApplicationContext(),mobile);
    }

    @Override
    public void onCheckNumberError(String error) {

            // The dialog receives the trimmed number, the origin screen and an empty type; the
            // error text from the presenter is not shown.
            Bundle mBundle=new Bundle();
            mBundle.putString("mobile",binding.etNumber.getText().toString().trim());
            mBundle.putString("fromScreen",fromScreen);
            mBundle.putString("type","");
            MobileExistsDialogFragment mobileExistsDialogFragment=new MobileExistsDialogFragment();
            mobileExistsDialogFragment.setArguments(mBundle);
            mobileExistsDialogFragment.show(getSupportFragmentManager(), "ExistsNumberDialog");

    }


}
