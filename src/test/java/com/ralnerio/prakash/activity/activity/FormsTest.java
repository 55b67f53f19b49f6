/*
 * Robolectric tests of the two forms that post to the server: registration, UserAddActivity, and
 * the press note, UploadKDActivity. Text goes straight into the MaterialEditText fields and
 * btnLogin submits the form. Each click on btnLogin checks the fields in a fixed order and shows a
 * toast for the first empty one, and a good form is sent in a request. A form finishes only after
 * a successful answer; the tests wait on isFinishing, then read what the server stored through
 * server.stored. Failure paths either point GlobalVariable.link at an unknown path or stop the
 * server, and then check the toast and that the form stays open.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralnerio.prakash.AppTestBase;
import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FormsTest extends AppTestBase {

    /**
     * setText is called on the field itself, so no key events or focus are needed.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((MaterialEditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registeringStoresTheUserAndIsNotAskedAgain() {
        UserAddActivity activity = open(UserAddActivity.class);
        MaterialSpinner city = activity.findViewById(R.id.spiCity);
        // The city list arrives from the server, so the spinner is empty until this wait ends.
        waitFor(() -> city.getItems() != null);
        // the spinner's list leaves out the city chosen, the first: row 0 is Jaipur
        city.getListView().performItemClick(null, 0, 0);
        type(activity, R.id.edName, "Asha Verma");
        type(activity, R.id.edEmail, "asha@example.com");
        type(activity, R.id.edNumber, "9811111111");
        activity.findViewById(R.id.btnLogin).performClick();
        // Only a successful answer finishes the form, so this wait also shows that the add request
        // went through.
        waitFor(activity::isFinishing);

        JsonObject user = server.stored("users").get(0).getAsJsonObject();
        // The form sends the email under "patname" and the number under "mobileno", and sends the
        // picked city as its id, "c2" for Jaipur.
        assertEquals("asha@example.com", user.get("patname").getAsString());
        assertEquals("9811111111", user.get("mobileno").getAsString());
        assertEquals("c2", user.get("city").getAsString());
        SharedPreferences preferences = activity.getSharedPreferences(GlobalVariable.sharedName, 0);
        // A successful registration saves the logged-in flag and the city id in the app's
        // preferences.
        assertTrue(preferences.getBoolean(GlobalVariable.isUserLoggedin, false));
        assertEquals("c2", preferences.getString(GlobalVariable.sharedCityId, ""));

        MainActivity home = open(MainActivity.class);
        // Opening the home afterwards starts nothing, because the saved flag now sends it no
        // further.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void registeringIsRefusedForAnEmptyFieldAndAFailureShowsTheServersMessage() {
        // the server stand-in has no such path: it answers 404 with no body
        GlobalVariable.link = server.link() + "missing/";
        UserAddActivity activity = open(UserAddActivity.class);
        // Each click stops at the first empty field, in the order name, email, mobile number, so
        // the fields are filled one at a time to see each toast.
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edName, "Asha Verma");
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Enter Email", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edEmail, "asha@example.com");
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edNumber, "9811111111");
        activity.findViewById(R.id.btnLogin).performClick();
        // "Not Found" is the standard reason phrase of a 404 status, which the form shows as its
        // toast.
        waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // After a failure the form writes no logged-in flag at all, not even false.
        assertFalse(activity.getSharedPreferences(GlobalVariable.sharedName, 0).contains(GlobalVariable.isUserLoggedin));
    }

    @Test
    public void aRegistrationOrPressNoteThatCannotReachTheServerSaysSo() {
        UserAddActivity activity = open(UserAddActivity.class);
        // Both forms are opened and filled while the server still runs, so only their submissions
        // meet the stopped server.
        UploadKDActivity note = filledPressNote();
        server.stop();
        type(activity, R.id.edName, "Asha Verma");
        type(activity, R.id.edEmail, "asha@example.com");
        type(activity, R.id.edNumber, "9811111111");
        activity.findViewById(R.id.btnLogin).performClick();
        // Waiting for the first toast, whatever its text, shows that the failed registration was
        // reported to the user.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(activity.isFinishing());

        note.findViewById(R.id.btnLogin).performClick();
        // The press note reports a connection failure with the fixed text "Failed".
        waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(note.isFinishing());
    }

    /**
     * All five text fields that the press note requires are filled, and no image is picked.
     */
    private static UploadKDActivity filledPressNote() {
        UploadKDActivity activity = open(UploadKDActivity.class);
        type(activity, R.id.edTitle, "Road repair");
        type(activity, R.id.edDesc, "Station road closed for a week");
        type(activity, R.id.edType, "News");
        type(activity, R.id.edName, "Asha Verma");
        type(activity, R.id.edNumber, "9811111111");
        return activity;
    }

    @Test
    public void aPressNoteIsSentWithItsPickedImageAsBase64() throws Exception {
        File picture = File.createTempFile("picked", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // The file's exact bytes are later compared, in Base64, with what the server stored.
        Files.write(picture.toPath(), bytes);
        UploadKDActivity activity = filledPressNote();
        // the picker asks for the gallery permission first, then hands the picked images back
        activity.findViewById(R.id.btnImage).performClick();
        // Robolectric does not run the permission screen, so the test hands the picked file's Uri
        // to onImagesSelected itself, as the picker would.
        assertEquals(TedPermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onImagesSelected(Collections.singletonList(Uri.fromFile(picture)));
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(activity::isFinishing);

        JsonObject note = server.stored("pressnotes").get(0).getAsJsonObject();
        // The image is sent as Base64 with no line breaks, and the second image slot is sent as
        // empty text when only one image was picked.
        assertEquals(Base64.encodeToString(bytes, Base64.NO_WRAP), note.get("image1").getAsString());
        assertEquals("", note.get("image2").getAsString());
        assertEquals("Road repair", note.get("title").getAsString());
        assertEquals("News", note.get("type").getAsString());
        assertEquals("9811111111", note.get("number").getAsString());
    }

    @Test
    public void aPressNoteWithoutImagesSendsEmptyTextAndAnEmptyFieldIsRefused() {
        UploadKDActivity activity = filledPressNote();
        type(activity, R.id.edTitle, "");
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Enter Title", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edTitle, "Road repair");
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(activity::isFinishing);
        // With no image picked, image1 is still sent, as empty text.
        assertEquals("", server.stored("pressnotes").get(0).getAsJsonObject().get("image1").getAsString());
    }
}
