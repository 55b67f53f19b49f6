package com.ralnerio.prakash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import stub.ApiServer;
import stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each test runs against a freshly seeded server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts a screen with string extras given as key, value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void waitFor(BooleanSupplier done) {
        assertTrue("the screen never showed the answer", Host.idleUntil(done));
    }

    /** Waits for the screen's no-data view to show in place of its list. */
    protected static void waitForNoData(Activity activity) {
        View noData = activity.findViewById(R.id.linNoDataFound);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.lstCatList).getVisibility());
    }

    /** Makes the device one without a mobile radio, online over Wi-Fi. */
    protected static void wifiOnly() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Waits for the list to fill and returns it. */
    protected static ListView loadedList(Activity activity) {
        final ListView list = activity.findViewById(R.id.lstCatList);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The row's text, or for a directory row its name. */
    protected static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(R.id.txtName);
        return text.getText().toString();
    }

    protected static Intent clickRow(Activity activity, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
