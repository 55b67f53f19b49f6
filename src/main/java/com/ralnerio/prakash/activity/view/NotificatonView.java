/*
 * Declares the callbacks for loading notifications: the notification list on success, or a failure
 * signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.NotificationData;

import java.util.ArrayList;

public interface NotificatonView {

    void onSuccessNotification(ArrayList<NotificationData> arrNotification);

    void onFailedNotification();

}
