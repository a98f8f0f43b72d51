/*
 * Adds four handlers to IView: one for an OtpResponse, a success handler and a failure handler
 * that both take a User, and one that takes a GeneralModel.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.model.OtpResponse;
import com.syletor.ui.model.User;

public interface IRegisterView extends IView {
    void onOtpGenerateSuccess(OtpResponse otpResponse);

    void onRegisterSuccess(User user);

    void onRegisterFailure(User user);

    void onCheckOTP(GeneralModel generalModel);

}
