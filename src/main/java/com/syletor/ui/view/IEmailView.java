/*
 * Adds one handler to IView that receives an EmailStatus.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.EmailStatus;

public interface IEmailView extends IView {
    void onEmailSuccess(EmailStatus emailStatus);

}
