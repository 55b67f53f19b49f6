/*
 * Robolectric tests of the home screen, MainActivity, and of the contact page it leads to. Three
 * of the four tests first mark the user as logged in through shared preferences, because without
 * that flag the home hands the user straight to the registration form. The first test waits for
 * the news list, the sponsored ads grid and the banner to load before checking them, so it shares
 * GlobalVariable's static fields with the app and clears strExit before waiting on it. Screens
 * that a click starts are opened again with open, and the recorded intent is checked first.
 */
package com.ralnerio.prakash;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralnerio.prakash.activity.activity.ContactActivity;
import com.ralnerio.prakash.activity.activity.CustomExitDialog;
import com.ralnerio.prakash.activity.activity.MainActivity;
import com.ralnerio.prakash.activity.activity.UserAddActivity;
import com.ralnerio.prakash.activity.util.GlobalVariable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.LinkedHashSet;
import java.util.Set;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * The flag is written with commit, which writes synchronously, so it is in the preferences
     * file named GlobalVariable.sharedName before MainActivity reads it on open.
     */
    private static MainActivity registeredHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences(GlobalVariable.sharedName, 0).edit()
                .putBoolean(GlobalVariable.isUserLoggedin, true).commit();
        return open(MainActivity.class);
    }

    @Test
    public void homeShowsNewsBannerWithoutTheExitSlideAndSponsoredAds() {
        // Clearing strExit first means the wait below can only end once the value is set again
        // during this load, not by a value left over from an earlier test.
        GlobalVariable.strExit = "";
        MainActivity home = registeredHome();
        ListView news = home.findViewById(R.id.lstNews);
        GridView ads = home.findViewById(R.id.grdSponsored);
        // The wait ends only when the news and ads adapters are attached and the exit slide's
        // image name is recorded, so every later assertion sees loaded data.
        waitFor(() -> news.getAdapter() != null && ads.getAdapter() != null && !GlobalVariable.strExit.isEmpty());
        // Nothing was started, which shows that the logged-in flag kept the user on the home
        // screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Row 1 is built fresh, with no view to reuse; its title view holds the paper's name and
        // its date joined by a newline.
        TextView row = news.getAdapter().getView(1, null, news).findViewById(R.id.txtTitle);
        assertEquals("City Times\n2026-12-17", row.getText().toString());
        assertEquals("exit.png", GlobalVariable.strExit);

        // the banner shows each slide in turn: record the images it loads over a few intervals
        final Set<String> shown = new LinkedHashSet<>();
        // The recorder replaces the image loader for the banner and strips the
        // GlobalVariable.imageURL prefix, so only file names are compared; the other two loadImage
        // forms are ignored.
        Slider.init(new ImageLoadingService() {
            public void loadImage(String url, ImageView imageView) {
                shown.add(url.substring(GlobalVariable.imageURL.length()));
            }

            public void loadImage(int resource, ImageView imageView) {
            }

            public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
            }
        });
        // Four idles of 3000 ms each run the main looper's posted callbacks over 12 seconds, long
        // enough for the banner to move through its slides several times.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        }
        // A set ignores repeats and order, so looping does no harm; exit.png must be absent, which
        // shows the exit slide stays out of the banner.
        assertEquals(Set.of("slide1.png", "slide2.png"), shown);

        assertEquals(2, ads.getAdapter().getCount());
        // Clicking ad row 1 must start an ACTION_VIEW intent carrying that ad's web address as its
        // data.
        ads.getAdapter().getView(1, null, ads).performClick();
        Intent ad = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("https://example.com/ad2", ad.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = registeredHome();
        home.onBackPressed();
        // Back does not finish the home at once: it shows a CustomExitDialog, and No closes it
        // while the activity stays open.
        CustomExitDialog dialog = (CustomExitDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A second back press shows a new dialog, so it is fetched again before Yes is clicked.
        dialog = (CustomExitDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anUnregisteredUserIsSentToTheRegisterForm() {
        MainActivity home = open(MainActivity.class);
        // Without the logged-in flag the home starts the registration form as soon as it opens.
        assertEquals(UserAddActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactPageOpensFromHomeAndItsBackArrowClosesIt() {
        MainActivity home = registeredHome();
        ((Button) home.findViewById(R.id.btnContact)).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records a started activity without running it, so the contact page is opened
        // separately to test its back arrow.
        ContactActivity contact = open(ContactActivity.class);
        Toolbar toolbar = contact.findViewById(R.id.toolbar);
        // the navigation (back arrow) button is the toolbar's one ImageButton
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(contact.isFinishing());
    }
}
