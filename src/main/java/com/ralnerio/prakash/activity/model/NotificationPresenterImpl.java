/*
 * Loads notifications and passes them to a NotificatonView. notificationList posts an empty
 * NotificationResponse through listNotification, enqueues the call and returns before any answer
 * arrives. A body with isError() false delivers getNotificationData() to onSuccessNotification. A
 * true flag, a null body or a transport failure each call onFailedNotification, so the view gets
 * one of the two callbacks for each request.
 */
package com.ralnerio.prakash.activity.model;

import com.ralnerio.prakash.activity.network.APIClient;
import com.ralnerio.prakash.activity.network.APIInterface;
import com.ralnerio.prakash.activity.network.NotificationResponse;
import com.ralnerio.prakash.activity.presenter.NotificationPresenter;
import com.ralnerio.prakash.activity.view.NotificatonView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenterImpl implements NotificationPresenter {

    NotificatonView notificatonView;
    /**
     * Reassigned on every notificationList call.
     */
    APIInterface apiInterface;

    public NotificationPresenterImpl(NotificatonView notificatonView) {
        this.notificatonView = notificatonView;
    }

    @Override
    public void notificationList() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Carries no data; it only fills the API method's body parameter.
        NotificationResponse notificationResponse = new NotificationResponse();

        Call<NotificationResponse> notificationResponseCall = apiInterface.listNotification(notificationResponse);

        notificationResponseCall.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {

                NotificationResponse notificationResponse1 = response.body();

                // The body is null for non-2xx status codes or an empty reply.
                if (notificationResponse1 != null) {
                    if (!notificationResponse1.isError()) {
                        notificatonView.onSuccessNotification(notificationResponse1.getNotificationData());
                    } else {
                        notificatonView.onFailedNotification();
                    }
                } else {
                    notificatonView.onFailedNotification();
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                // Connection failures and conversion errors end here.
                notificatonView.onFailedNotification();
            }
        });
    }
}
