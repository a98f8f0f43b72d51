/*
 * Adds one handler to IView that takes a logged-in flag, a ConfigData and a message.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.ConfigData;

public interface ISplashView extends IView {
    void onSplashTimeOut(boolean userLoggedIn, ConfigData configData, String msg);
}
