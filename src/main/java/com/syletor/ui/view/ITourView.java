/*
 * Adds one handler to IView that receives a User.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.User;

public interface ITourView extends IView {
    void onGoogleLoginSuccess(User user);
}
