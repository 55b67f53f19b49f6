/*
 * Drives the blood-donor screens against the seeded test server: groups lead to cities, and cities
 * lead to donors. The add form writes a donor who later shows up in the group list. Extras carry
 * the group under "a" and the city id under "ID". Failure cases either break the base link or stop
 * the server and expect the no-data view. The form tests read the server's stored donors.
 */
package com.ralnerio.prakash;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralnerio.prakash.activity.activity.AddDonorActivity;
import com.ralnerio.prakash.activity.activity.BloodCategoryActivity;
import com.ralnerio.prakash.activity.activity.BloodDonorActivityFirst;
import com.ralnerio.prakash.activity.activity.SingleBloodDonorActivity;
import com.ralnerio.prakash.activity.adapter.SingleBloodAdapter;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class BloodTest extends AppTestBase {

    @Test
    public void bloodGroupsOpenTheirCitiesAndTheAddIconTheDonorForm() {
        BloodCategoryActivity activity = open(BloodCategoryActivity.class);
        ListView list = loadedList(activity);
        // The seed holds two blood groups, and the second row is O-.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("O-", rowText(list, 1));
        // Tapping a group starts the city screen with that group's name under "a".
        Intent next = clickRow(activity, list, 1);
        assertEquals(BloodDonorActivityFirst.class.getName(), next.getComponent().getClassName());
        assertEquals("O-", next.getStringExtra("a"));

        activity.findViewById(R.id.imgAddDir).performClick();
        assertEquals(AddDonorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void citiesWithDonorsOfAGroupOpenThatCitysDonors() {
        BloodDonorActivityFirst activity = open(BloodDonorActivityFirst.class, "a", "A+");
        ListView list = loadedList(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Jaipur", rowText(list, 1));
        // Row 1, Jaipur, has id c2; the donor screen gets it under "ID", with the group carried
        // along under "a".
        Intent next = clickRow(activity, list, 1);
        assertEquals(SingleBloodDonorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("ID"));
        assertEquals("A+", next.getStringExtra("a"));
    }

    @Test
    public void donorsOfACityAndGroupAreSearchedWhateverTheCaseAndDialled() {
        SingleBloodDonorActivity activity = open(SingleBloodDonorActivity.class, "ID", "c1", "a", "A+");
        ListView list = loadedList(activity);
        assertEquals(2, list.getAdapter().getCount());

        ((SingleBloodAdapter) list.getAdapter()).filter("Sita");
        // There are two A+ donors in c1, and filtering by name keeps one; tapping that donor opens
        // the dialer with a tel: URI of the donor's number.
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000002", dial.getDataString());
    }

    @Test
    public void aFailedAnswerShowsTheNoDataView() {
        // Keeps the server running but points the base link at a path under which it serves
        // nothing, so the screen still has to fall back to its no-data view.
        GlobalVariable.link = server.link() + "missing/";
        waitForNoData(open(SingleBloodDonorActivity.class, "ID", "c1", "a", "A+"));
    }

    @Test
    public void aDeviceWithoutAMobileRadioLoadsTheCitiesOverWifi() {
        // With no mobile network info and Wi-Fi connected, the city list must still load its two
        // rows.
        wifiOnly();
        assertEquals(2, loadedList(open(BloodDonorActivityFirst.class, "a", "A+")).getAdapter().getCount());
    }

    @Test
    public void anUnreachableServerShowsTheNoDataView() {
        // Stopping the server first means every request from the three screens fails to connect.
        server.stop();
        waitForNoData(open(BloodCategoryActivity.class));
        waitForNoData(open(BloodDonorActivityFirst.class, "a", "A+"));
        waitForNoData(open(SingleBloodDonorActivity.class, "ID", "c1", "a", "A+"));
    }

    @Test
    public void anAddedDonorIsListedUnderTheChosenCityAndGroup() {
        AddDonorActivity activity = open(AddDonorActivity.class);
        MaterialSpinner city = activity.findViewById(R.id.spiCity);
        // The items stay null until the city reply fills the spinner.
        waitFor(() -> city.getItems() != null);
        // a spinner's list leaves out the item chosen, the first: row 0 is Jaipur, row 6 is AB-
        city.getListView().performItemClick(null, 0, 0);
        ((MaterialSpinner) activity.findViewById(R.id.spiBlood)).getListView().performItemClick(null, 6, 6);
        ((MaterialEditText) activity.findViewById(R.id.edName)).setText("Arjun Rao");
        ((MaterialEditText) activity.findViewById(R.id.edNumber)).setText("9800000009");
        activity.findViewById(R.id.btnLogin).performClick();
        // The wait ends once the form has closed; the toast and the stored donor are checked after
        // that.
        waitFor(activity::isFinishing);
        assertEquals("Donor successfully Added", ShadowToast.getTextOfLatestToast());
        // Four donors are seeded, so index 4 is the one just added, with Jaipur's id c2 and the
        // group AB-.
        JsonObject donor = server.stored("donors").get(4).getAsJsonObject();
        assertEquals("Arjun Rao", donor.get("name").getAsString());
        assertEquals("c2", donor.get("city").getAsString());
        assertEquals("AB-", donor.get("type").getAsString());

        ListView groups = loadedList(open(BloodCategoryActivity.class));
        // The group list grows from two to three because AB- now has a donor.
        assertEquals(3, groups.getAdapter().getCount());
    }

    @Test
    public void aDonorWithoutNameOrNumberIsRefused() {
        AddDonorActivity activity = open(AddDonorActivity.class);
        Button submit = activity.findViewById(R.id.btnLogin);
        submit.performClick();
        // The name is checked before the number; each refusal leaves the four seeded donors
        // untouched and the form open.
        assertEquals("Please add your Name", ShadowToast.getTextOfLatestToast());
        ((MaterialEditText) activity.findViewById(R.id.edName)).setText("Arjun Rao");
        submit.performClick();
        assertEquals("Please add Mobile Number", ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.stored("donors").size());
        assertFalse(activity.isFinishing());
    }
}
