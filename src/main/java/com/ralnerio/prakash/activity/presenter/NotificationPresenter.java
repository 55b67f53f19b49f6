/*
 * Declares one parameterless call that requests the list of notifications to show.
 */
package com.ralnerio.prakash.activity.presenter;

public interface NotificationPresenter {

    void notificationList();

}
