/*
 * Adds one handler to IView that receives a NotificationRawData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.NotificationRawData;

public interface INotificationListView extends IView {
    void onNotificationSuccess(NotificationRawData notificationData);
}
