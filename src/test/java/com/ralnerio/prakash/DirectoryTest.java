/*
 * Exercises the directory screens against the seeded test server: cities, then a city's
 * categories, then the entries of one category. The city id is passed as "ID" and the category id
 * as "a". It also covers searching, dialling, failure screens, Wi-Fi-only devices and the add
 * form, whose submissions are checked against the server's stored directory entries.
 */
package com.ralnerio.prakash;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralnerio.prakash.activity.activity.AddDirectoryActivity;
import com.ralnerio.prakash.activity.activity.DirectoryActivity;
import com.ralnerio.prakash.activity.activity.DirectoryFirstActivity;
import com.ralnerio.prakash.activity.activity.SingleDirectoryActivity;
import com.ralnerio.prakash.activity.adapter.DirectoryAdapter;
import com.ralnerio.prakash.activity.adapter.SingleDirectoryAdapter;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class DirectoryTest extends AppTestBase {

    @Test
    public void cityListOpensTheCategoriesOfTheTappedCity() {
        DirectoryFirstActivity activity = open(DirectoryFirstActivity.class);
        ListView list = loadedList(activity);
        // There are three seeded cities; row 1 is Jaipur, whose id c2 travels to the category
        // screen under "ID".
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Jaipur", rowText(list, 1));
        Intent next = clickRow(activity, list, 1);
        assertEquals(DirectoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("ID"));

        // The add icon on the city list opens the entry form.
        activity.findViewById(R.id.imgAddDir).performClick();
        assertEquals(AddDirectoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoriesAreSortedAndTheSearchKeepsClicksOnTheRowsShown() {
        DirectoryActivity activity = open(DirectoryActivity.class, "ID", "c1");
        ListView list = loadedList(activity);
        // Hotels has no entry in c1
        assertEquals(3, list.getAdapter().getCount());
        // Rows come out alphabetically, so Banks is first and Schools is last of the three.
        assertEquals("Banks", rowText(list, 0));
        assertEquals("Schools", rowText(list, 2));

        ((DirectoryAdapter) list.getAdapter()).filter("HOS");
        // Uppercase "HOS" still matches because filter() lowercases both sides, and one category
        // remains.
        assertEquals(1, list.getAdapter().getCount());
        // Position 0 of the filtered list is the matching category, id k1, because the screen's
        // list is the adapter's own list, filtered in place; the city id is passed on with it.
        Intent next = clickRow(activity, list, 0);
        assertEquals(SingleDirectoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("a"));
        assertEquals("c1", next.getStringExtra("ID"));

        ((DirectoryAdapter) list.getAdapter()).filter("");
        // An empty query brings back all three categories.
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void entriesOfACityAndCategoryAreSearchedWhateverTheCaseAndDialled() {
        SingleDirectoryActivity activity = open(SingleDirectoryActivity.class, "ID", "c1", "a", "k1");
        ListView list = loadedList(activity);
        assertEquals(2, list.getAdapter().getCount());
        // Two entries are seeded for c1 and k1, and Pbm Hospital is listed first.
        assertEquals("Pbm Hospital", rowText(list, 0));

        ((SingleDirectoryAdapter) list.getAdapter()).filter("City");
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the one row left after the filter dials its number through ACTION_DIAL.
        list.getAdapter().getView(0, null, list).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0151220002", dial.getDataString());
    }

    @Test
    public void aFailedAnswerShowsTheNoDataView() {
        // Breaks only the base link while the server stays up; the entry screen must still fall
        // back to its no-data view.
        GlobalVariable.link = server.link() + "missing/";
        waitForNoData(open(SingleDirectoryActivity.class, "ID", "c1", "a", "k1"));
    }

    @Test
    public void aDeviceWithoutAMobileRadioLoadsTheListsOverWifi() {
        wifiOnly();
        // Both the city list and the category list must load over Wi-Fi alone.
        assertEquals(3, loadedList(open(DirectoryFirstActivity.class)).getAdapter().getCount());
        assertEquals(3, loadedList(open(DirectoryActivity.class, "ID", "c1")).getAdapter().getCount());
    }

    @Test
    public void anUnreachableServerShowsTheNoDataViewAndFailsTheEntry() {
        // The form is opened while the server is still up; then each screen and the submit are
        // tried with the server stopped.
        AddDirectoryActivity form = open(AddDirectoryActivity.class);
        server.stop();
        waitForNoData(open(DirectoryFirstActivity.class));
        waitForNoData(open(DirectoryActivity.class, "ID", "c1"));
        waitForNoData(open(SingleDirectoryActivity.class, "ID", "c1", "a", "k1"));

        ((MaterialEditText) form.findViewById(R.id.edName)).setText("Kothari Hospital");
        ((MaterialEditText) form.findViewById(R.id.edNumber)).setText("0151220009");
        ((MaterialEditText) form.findViewById(R.id.edAddress)).setText("ganga shahar");
        form.findViewById(R.id.btnLogin).performClick();
        // A failed submit shows "Failed" and leaves the form open for another try.
        waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void anAddedEntryIsListedUnderItsCityAndCategory() {
        AddDirectoryActivity activity = open(AddDirectoryActivity.class);
        MaterialSpinner category = activity.findViewById(R.id.spiCat);
        // Both spinners must be filled before submitting; left untouched, they file the entry
        // under c1 and k1, as the listing below checks.
        waitFor(() -> category.getItems() != null && ((MaterialSpinner) activity.findViewById(R.id.spiCity)).getItems() != null);
        ((MaterialEditText) activity.findViewById(R.id.edName)).setText("Kothari Hospital");
        ((MaterialEditText) activity.findViewById(R.id.edNumber)).setText("0151220009");
        ((MaterialEditText) activity.findViewById(R.id.edAddress)).setText("ganga shahar");
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Data Added Successfully", ShadowToast.getTextOfLatestToast());

        ListView list = loadedList(open(SingleDirectoryActivity.class, "ID", "c1", "a", "k1"));
        // The new entry raises the count from two to three and is listed last.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Kothari Hospital", rowText(list, 2));
    }

    @Test
    public void anEntryWithAnEmptyFieldIsRefused() {
        AddDirectoryActivity activity = open(AddDirectoryActivity.class);
        Button submit = activity.findViewById(R.id.btnLogin);
        // Fields are checked in the order name, phone number, address; the five seeded entries
        // stay unchanged and the form stays open.
        submit.performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        ((MaterialEditText) activity.findViewById(R.id.edName)).setText("Kothari Hospital");
        submit.performClick();
        assertEquals("Please Enter Phone Number", ShadowToast.getTextOfLatestToast());
        ((MaterialEditText) activity.findViewById(R.id.edNumber)).setText("0151220009");
        submit.performClick();
        assertEquals("Please Enter Address", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.stored("directory").size());
        assertFalse(activity.isFinishing());
    }
}
