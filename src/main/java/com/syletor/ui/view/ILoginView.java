/*
 * Adds a failure handler and a success handler to IView, and both of them receive a User.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.User;

public interface ILoginView extends IView {
    void onLoginFailure(User user);
    void onLoginSuccess(User user);
}
