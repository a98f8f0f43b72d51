/*
 * Adds two handlers to IView, one taking only a message and one receiving a ResponseUser.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.ResponseUser;

public interface IProfileUpdateView extends IView {
    void onProfilePostSuccess(String msg);
    void onProfileGetSuccess(ResponseUser responseUser);
}
