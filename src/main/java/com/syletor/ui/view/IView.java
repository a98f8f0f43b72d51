/*
 * Base contract that every other interface here extends. It requires a loading-bar toggle, a
 * Context getter, two message-based error handlers, a maintenance-mode hook and a token-expiry
 * hook.
 */
package com.syletor.ui.view;

import android.content.Context;

public interface IView {
    void enableLoadingBar(Context context, boolean show, String msg);

    Context getContext();

    void onError(String msg);

    void onServerError(Context context, String msg);

    void onForceUpdate(boolean isInMaintenanceMode);

    void onTokenExpired();
}
