/*
 * Robolectric tests of the list screens: newspapers and their pages, links, live TV channels,
 * notifications and video ads. Each test opens a screen, gets its list through loadedList, reads
 * row text or adapter items, and clicks a row through clickRow or performClick to check the intent
 * that is started. Two tests make requests fail instead, one by pointing GlobalVariable.link at an
 * unknown path and one by stopping the server, and expect the no-data view. The expected texts and
 * names come from the server's seeded data.
 */
package com.ralnerio.prakash;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerio.prakash.activity.activity.LinkActivity;
import com.ralnerio.prakash.activity.activity.LiveTVActivity;
import com.ralnerio.prakash.activity.activity.NewspaperActivity;
import com.ralnerio.prakash.activity.activity.NotificationActivity;
import com.ralnerio.prakash.activity.activity.SingleNewspaperActivity;
import com.ralnerio.prakash.activity.activity.VideoAdsActivity;
import com.ralnerio.prakash.activity.activity.YoutubeVideoPlayActivity;
import com.ralnerio.prakash.activity.util.GlobalVariable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MediaTest extends AppTestBase {

    @Test
    public void newspapersOpenTheirOwnPages() {
        NewspaperActivity activity = open(NewspaperActivity.class);
        // Row 1 of the list reads "City Times", while row 0 is the one clicked to reach a paper's
        // pages.
        ListView list = loadedList(activity);
        assertEquals("City Times", rowText(list, 1));
        Intent next = clickRow(activity, list, 0);
        assertEquals(SingleNewspaperActivity.class.getName(), next.getComponent().getClassName());

        // The pages screen gets the "ID" extra copied from the intent that the click produced, so
        // it loads the pages of the paper that was clicked.
        ListView pages = loadedList(open(SingleNewspaperActivity.class, "ID", next.getStringExtra("ID")));
        assertEquals(2, pages.getAdapter().getCount());
        // The pages adapter holds bare image names, here "page2.png" at index 1 of 2.
        assertEquals("page2.png", pages.getAdapter().getItem(1));
    }

    @Test
    public void aLinkOpensItsFile() {
        LinkActivity activity = open(LinkActivity.class);
        ListView list = loadedList(activity);
        assertEquals("Voter list", rowText(list, 1));
        Intent view = clickRow(activity, list, 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file's address is GlobalVariable.imageURL followed by the link's stored file name.
        assertEquals(GlobalVariable.imageURL + "page2.png", view.getDataString());
    }

    @Test
    public void aLiveTVChannelOpensItsUrl() {
        LiveTVActivity activity = open(LiveTVActivity.class);
        ListView list = loadedList(activity);
        // The live TV adapter's items are the channels' image names, while clicking a row opens
        // that channel's own address.
        assertEquals("tv1.png", list.getAdapter().getItem(0));
        Intent view = clickRow(activity, list, 1);
        assertEquals("https://www.youtube.com/watch?v=tv2", view.getDataString());
    }

    @Test
    public void notificationsShowTitleAndDescription() {
        ListView list = loadedList(open(NotificationActivity.class));
        assertEquals("Camp\nBlood donation camp at the town hall", rowText(list, 1));
    }

    @Test
    public void aFailedAnswerShowsTheNoDataView() {
        // Changing the base address before the screen opens makes its request get an error status
        // rather than data, and the screen must still show its no-data view.
        GlobalVariable.link = server.link() + "missing/";
        waitForNoData(open(NotificationActivity.class));
    }

    @Test
    public void anUnreachableServerShowsTheNoDataView() {
        // With the server stopped, every request fails to connect; each of the six list screens is
        // opened afterwards and must show its no-data view.
        server.stop();
        waitForNoData(open(NewspaperActivity.class));
        waitForNoData(open(SingleNewspaperActivity.class, "ID", "n1"));
        waitForNoData(open(LinkActivity.class));
        waitForNoData(open(LiveTVActivity.class));
        waitForNoData(open(NotificationActivity.class));
        waitForNoData(open(VideoAdsActivity.class));
    }

    @Test
    public void aVideoAdPlaysItsYoutubeVideo() {
        VideoAdsActivity activity = open(VideoAdsActivity.class);
        ListView list = loadedList(activity);
        View row = list.getAdapter().getView(1, null, list);
        // The title of video ad row 1 reads "Opening-Jaipur"; clicking the row starts the player
        // with the video's id in the "CHA" extra.
        assertEquals("Opening-Jaipur", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        row.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("ScMzIvxBSi4", play.getStringExtra("CHA"));

        YoutubeVideoPlayActivity player = open(YoutubeVideoPlayActivity.class, "CHA", "ScMzIvxBSi4");
        // The WebView is the first child of the player's content root, and it loads the embed
        // address built from the "CHA" id.
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/ScMzIvxBSi4", shadowOf(webView).getLastLoadedUrl());
    }
}
