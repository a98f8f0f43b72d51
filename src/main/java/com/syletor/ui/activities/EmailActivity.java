package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityEmailBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.fragments.LoginFragment;
import com.syletor.ui.fragments.RegisterFragment;
import com.syletor.ui.model.EmailStatus;
import com.syletor.ui.presenter.EmailPresenter;
import com.syletor.ui.view.IEmailView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;

/**
 * First step of the e-mail or mobile sign-in: the server says whether an account has the typed
 * address ("mobile" prefills it). A known one goes on to LoginFragment, an unknown one to
 * RegisterFragment, both added over this step in the container.
 */
public class EmailActivity extends BaseActivity implements IEmailView, View.OnClickListener {
    ActivityEmailBinding binding;
    EmailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email);
        presenter = new EmailPresenter();
        presenter.setView(this);
        if (getIntent() != null && getIntent().hasExtra("mobile")) {
            binding.etEmail.setText(getIntent().getStringExtra("mobile"));
        }
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(this);
        String id = binding.etEmail.getText().toString().trim();
        if (!StringUtility.validateEmail(id) && !StringUtility.isValidPhoneNumber(id)) {
            setFieldError(binding.tilEmail, getString(R.string.empty_field_error));
        } else if (NetworkAlertUtility.isConnectingToInternet(this)) {
            setFieldError(binding.tilEmail, null);
            presenter.checkEmailInDb(this, id);
        } else {
            showSnackBar(getString(R.string.network_error), getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.btnSubmit.performClick();
                }
            });
        }
    }

    /**
     * Status 1 is a known account, 0 an unknown one. Type 1 is an e-mail address, any other a
     * mobile number.
     */
    @Override
    public void onEmailSuccess(EmailStatus emailStatus) {
        if (emailStatus == null || emailStatus.getStatus() == null) return;
        int typeKey = emailStatus.getType() != null ? emailStatus.getType() : 0;
        Bundle bundle = new Bundle();
        bundle.putString("mob", binding.etEmail.getText().toString().trim());
        bundle.putString("type", typeKey == 1 ? "email" : "phone");
        if (emailStatus.getStatus() == 1) {
            // The password step greets the account by the stored name.
            AppPreferenceManager.setUserName(this, emailStatus.getName());
            bundle.putInt("typeKey", typeKey);
            bundle.putString("user", emailStatus.getName());
            addFragment(R.id.container, new LoginFragment(), bundle);
        } else if (emailStatus.getStatus() == 0) {
            addFragment(R.id.container, new RegisterFragment(), bundle);
        } else {
            onError(emailStatus.getMsg());
        }
    }

    /**
     * The action and its yellow text are added only when a listener is given.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Back leaves the open page first; from this step it returns to the tour, which closed itself
     * when it opened this screen.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            startActivity(new Intent(this, TourActivity.class));
            finish();
        }
    }
}
