/*
 * One notification from notification/getall. The server's "description", "image" and "title" keys
 * land in fields prefixed with notification, and each getter returns its field unchanged, or null
 * when the key was absent.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("description")
    public String notificationDesc;

    @SerializedName("image")
    public String notificationImage;

    @SerializedName("title")
    public String notificationTitle;

    public String getNotificationDesc() {
        return notificationDesc;
    }

    public String getNotificationImage() {
        return notificationImage;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }
}
