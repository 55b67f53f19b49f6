/*
 * Reply for notification/getall, with a boolean error flag read through isError and a list of
 * NotificationData that stays null until a reply arrives.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationResponse {

    @SerializedName("error")
    public boolean error;

    @SerializedName("data")
    public ArrayList<NotificationData> notificationData;

    public ArrayList<NotificationData> getNotificationData() {
        return notificationData;
    }

    public boolean isError() {
        return error;
    }
}
