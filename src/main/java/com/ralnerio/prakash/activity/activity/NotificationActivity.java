/*
 * Requests notifications from NotificationPresenterImpl and receives them through the
 * NotificatonView callbacks. Each item becomes a single two-line row, title then description, in a
 * plain ArrayAdapter. The rows have no tap handling. A failed load hides the list and shows the
 * no-data panel.
 */
package com.ralnerio.prakash.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.NotificationPresenterImpl;
import com.ralnerio.prakash.activity.network.NotificationData;
import com.ralnerio.prakash.activity.presenter.NotificationPresenter;
import com.ralnerio.prakash.activity.view.NotificatonView;

import java.util.ArrayList;

/**
 * Lists the notifications, each with its title and description.
 */
public class NotificationActivity extends AppCompatActivity implements NotificatonView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    NotificationPresenter notificationPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        setTitle("Notifications");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        notificationPresenter = new NotificationPresenterImpl(this);
        notificationPresenter.notificationList();
    }

    @Override
    public void onSuccessNotification(ArrayList<NotificationData> arrNotification) {
        // Rows are built straight from the callback's list. No copy of the records is stored,
        // because nothing reads them later.
        ArrayList<String> rows = new ArrayList<>();
        for (NotificationData data : arrNotification) {
            // The two fields are joined with a newline so simple_list_item_1 shows them as two
            // lines in one row. For example, "Meeting" and "At five" become "Meeting\nAt five".
            rows.add(data.getNotificationTitle() + "\n" + data.getNotificationDesc());
        }
        lstCatList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onFailedNotification() {
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }
}
