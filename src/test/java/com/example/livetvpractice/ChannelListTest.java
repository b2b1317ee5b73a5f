/*
 * Launches MainActivity against the panel server and checks the channel list. The cases are:
 * loading six channels, a toast and an empty list when the panel can't be reached, tab filtering
 * by category, case-insensitive name search, and that picking an item plays its stream with the
 * expected User-Agent.
 */
package com.example.livetvpractice;

import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.SearchView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;
import tabs.TabInfo;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest extends AppTestBase {
    /**
     * Tab titles by position; position 0 shows every category.
     */
    static final String[] TABS = {"All", "Sports", "Bangla", "Hindi", "English", "Cartoon"};

    @Test
    public void panelChannelsAreListed() throws Exception {
        MainActivity activity = launchMain();
        ListView list = channelList(activity);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Sports One", list.getAdapter().getItem(0));
        assertEquals("Sports", MainActivity.placeholderChannels.get(0).get("category"));
        assertEquals(6, MainActivity.channels.size());
    }

    @Test
    public void noPanelShowsToastAndEmptyList() throws Exception {
        // Points the panel property at a port where the load fails. The finally block puts back
        // the value the other tests rely on.
        System.setProperty("host.panel.example", "http://127.0.0.1:9");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("The channel list could not be loaded", ShadowToast.getTextOfLatestToast());
            assertTrue(MainActivity.placeholderChannels.isEmpty());
        } finally {
            System.setProperty("host.panel.example", "http://127.0.0.1:8080");
        }
    }

    @Test
    public void tabsShowTheirCategory() throws Exception {
        MainActivity activity = launchMain();
        // Walks the tabs from last to first, so each click changes category.
        for (int position = 5; position >= 0; position--) {
            activity.tabLayout.getChildAt(position).performClick();
            for (HashMap<String, String> channel : MainActivity.channels) {
                assertTrue(position == 0 || TABS[position].equals(channel.get("category")));
            }
            // Expected counts from the six served channels: 6 for all, 2 for Sports, and 1 for
            // each other tab.
            assertEquals(position == 0 ? 6 : position == 1 ? 2 : 1, channelList(activity).getAdapter().getCount());
        }
        ListView shown = channelList(activity);
        // A TabInfo of 6, one past the last tab, must leave the same ListView in place.
        activity.tabLayout.P.get(0).onTabSelected(new TabInfo(6));
        assertSame(shown, channelList(activity));
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        MainActivity activity = launchMain();
        SearchView search = activity.findViewById(R.id.searchView);
        // Upper-case "NEWS" still matches "English News".
        search.setQuery("NEWS", false);
        assertEquals(1, channelList(activity).getAdapter().getCount());
        assertEquals("English News", channelList(activity).getAdapter().getItem(0));
        search.setQuery("", false);
        assertEquals(6, channelList(activity).getAdapter().getCount());
    }

    @Test
    public void pickingAChannelPlaysIt() throws Exception {
        MainActivity activity = launchMain();
        // Position 2 is the third channel, whose stream becomes currentUrl.
        channelList(activity).performItemClick(null, 2, 2);
        assertEquals(2, MainActivity.channelIndex);
        assertEquals("http://127.0.0.1:8080/live/bangla.m3u8", MainActivity.currentUrl);
        waitFor(() -> activity.player.o() == 3);
        assertTrue(activity.player.n());
        // lastUserAgent holds the header the panel saw on the latest request, here the stream
        // load.
        assertEquals("Mozilla/5.0 (Windows NT 10.0; Win64; x64)", PanelServer.lastUserAgent);
    }
}
