/*
 * Runs the OTP check for a user's mobile number. onCreate reads the User and fromScreen extras,
 * shows the user's phone, registers an SmsBroadcastReceiver for SMS Retriever broadcasts and asks
 * RegisterPresenter to send an OTP. onStart starts the SMS Retriever each time the screen becomes
 * visible; the receiver reports to onOtpReceived and onOtpTimeout. Submitting a code calls
 * presenter.checkOtp, and onCheckOTP opens home when the status is 1. The receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.syletor.ui.activities;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityVerifyBinding;
import com.syletor.receiver.OtpReceivedInterface;
import com.syletor.receiver.SmsBroadcastReceiver;
import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.model.OtpResponse;
import com.syletor.ui.model.User;
import com.syletor.ui.presenter.RegisterPresenter;
import com.syletor.ui.view.IRegisterView;
import com.syletor.utils.NetworkAlertUtility;

public class VerifyActivity extends BaseActivity implements IRegisterView, GoogleApiClient.ConnectionCallbacks, OtpReceivedInterface, GoogleApiClient.OnConnectionFailedListener {
    RegisterPresenter presenter;
    ActivityVerifyBinding binding;
    User user;
    /**
     * mobile starts as the user's stored phone and is re-read from tvNo before each submit or
     * resend, so an edited number is the one sent.
     */
    String mobile = "", fromScreen = "";
    GoogleApiClient mGoogleApiClient;
    SmsBroadcastReceiver mSmsBroadcastReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        // Each retriever start waits for a single message, so starting it from onStart renews the
        // wait whenever the user returns to this screen.
        startSMSListener();
    }

    public void startSMSListener() {
        // Get an instance of SmsRetriever
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);

        // Starts SmsRetriever, which waits for ONE matching SMS message until timeout.
        // The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(VerifyActivity.this, "SMS Retriever starts", Toast.LENGTH_LONG).show();
            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(VerifyActivity.this, "Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        presenter = new RegisterPresenter();
        presenter.setView(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("userinfo")) {
                user = (User) getIntent().getSerializableExtra("userinfo");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
        }
        // Requires the userinfo extra, because user is dereferenced here without a null check.
        mobile = user.getDlbUPhone();
        binding.tvNo.setText(mobile);
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();
        // enableAutoManage ties the client's connection to this activity's lifecycle; the
        // connection callbacks below do nothing.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .enableAutoManage(this, this).addApi(Auth.CREDENTIALS_API).build();
        // The OTP listener is set before the receiver is registered, so the first broadcast
        // already has a target.
        mSmsBroadcastReceiver.setOnOtpListeners(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The receiver is registered on the application context, so it must be unregistered on the
        // same context, which onDestroy does.
        getApplicationContext().registerReceiver(mSmsBroadcastReceiver, intentFilter);

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Passes the first entry of getAppSignatures(), so that list must hold at least one
            // signature.
            presenter.generateOtp(this, "123456789", user.getDlbUId(), mobile, JrfAddaApp.appSignatureHelper.getAppSignatures().get(0));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    protected void onDestroy() {
        getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onOtpReceived(String otp) {
        // The received code is only shown in a toast, not written into etOtp, so the user still
        // types it in.
        Toast.makeText(this, "Otp Received " + otp, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpTimeout() {
        Toast.makeText(this, "Time out, please resend", Toast.LENGTH_LONG).show();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cvOtpSubmit:
                mobile = binding.tvNo.getText().toString();
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // Exactly four characters are required; both "12345" and an empty field get
                    // the same prompt.
                    if (binding.etOtp.getText().toString().length() == 4) {
                        presenter.checkOtp(this, "123456789", user.getDlbUId(), mobile, binding.etOtp.getText().toString());
                    } else {
                        snackBar(binding.cordinatorLayout, "Please enter received OTP");
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
            case R.id.tvEdit:
                // Only makes the number editable; the new value is read at the next submit or
                // resend.
                binding.tvNo.setEnabled(true);
                binding.tvNo.requestFocus();
                break;
            case R.id.tvResend:
                mobile = binding.tvNo.getText().toString();
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.generateOtp(this, "123456789", user.getDlbUId(), mobile, JrfAddaApp.appSignatureHelper.getAppSignatures().get(0));
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
        }
    }

    @Override
    public void onOtpGenerateSuccess(OtpResponse response) {
        snackBar(binding.cordinatorLayout, "OTP has been sent on your mobile number");
    }

    @Override
    public void onRegisterFailure(User user) {

    }

    @Override
    public void onRegisterSuccess(User user) {

    }

    /**
     * Status 1 sends the intent's user home with "register"; any other status, for example 0,
     * keeps the user here with a retry message.
     */
    @Override
    public void onCheckOTP(GeneralModel otp) {

        if (otp.getStatus() == 1) {
            navigateToHome(user, "register");
        } else {
            snackBar(binding.cordinatorLayout, "Please check your OTP again ");
        }
    }
}
