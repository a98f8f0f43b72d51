/*
 * Adds one handler to IView that takes only a message string.
 */
package com.syletor.ui.view;

public interface IChangePasswordView extends IView {
    void onChangePasswordSuccess(String message);
}
