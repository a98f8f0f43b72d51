/*
 * Filters retriever broadcasts down to one of two listener calls: a successful retrieval yields
 * the first standalone four-digit number in the message text, and a timeout status yields
 * onOtpTimeout. A listener must be set through setOnOtpListeners before a broadcast arrives, or
 * the broadcast is dropped.
 */
package com.syletor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS that the SMS retriever matched (the app's hash in the message) and hands the
 * four-digit code in it to the listener; a timeout is passed on as well.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * The word boundaries stop four digits inside a longer number from matching: "code 123456"
     * gives nothing, while "1234 is your code" gives 1234.
     */
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4})\\b");

    private OtpReceivedInterface otpReceivedInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceivedInterface) {
        this.otpReceivedInterface = otpReceivedInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceivedInterface == null)
            return;
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing status ends the call without telling the listener.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null)
            return;
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
            Matcher matcher = OTP.matcher(message);
            if (matcher.find())
                otpReceivedInterface.onOtpReceived(matcher.group(1));
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceivedInterface.onOtpTimeout();
        }
    }
}
