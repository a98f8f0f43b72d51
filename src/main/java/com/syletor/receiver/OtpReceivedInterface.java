package com.syletor.receiver;

/**
 * The verification screen's side of the SMS retriever: the code read from the SMS, or the end of
 * the wait.
 */
public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
