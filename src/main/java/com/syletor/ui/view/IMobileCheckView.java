/*
 * Adds an error handler and a success handler to IView, and each one receives the phone number
 * string.
 */
package com.syletor.ui.view;

public interface IMobileCheckView extends IView {

    void onCheckNumberError(String phoneNumber);

    void onCheckNumberSuccess(String phoneNumber);
}
