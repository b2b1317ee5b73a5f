/*
 * Runs two Robolectric tests of the YouTube activity. One checks the WebView settings, its clients
 * and the loaded URL after setup. The other calls the FullscreenChromeClient directly to show a
 * custom view and leave it with back. It then checks back navigation inside the page and that the
 * activity finishes once the page has no history.
 */
package com.example.livetvpractice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.listeners.FullscreenChromeClient;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {
    @Test
    public void pageLoadsWithScriptAndStorage() {
        Youtube_Activity activity = Robolectric.buildActivity(Youtube_Activity.class).setup().get();
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
        assertNotNull(shadowOf(activity.webView).getWebViewClient());
        assertTrue(activity.webView.getWebChromeClient() instanceof FullscreenChromeClient);
        assertEquals("https://m.youtube.com/watch?v=6csNnub-I8A", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void customViewFullscreenAndBack() {
        Youtube_Activity activity = Robolectric.buildActivity(Youtube_Activity.class).setup().get();
        WebChromeClient client = activity.webView.getWebChromeClient();
        // These count calls of each custom view's hide callback: index 0 for the first view and
        // index 1 for the second.
        int[] hidden = {0, 0};
        View video = new View(activity);
        client.onShowCustomView(video, () -> hidden[0]++);
        // A second show while a view is already up must run its own callback at once and leave the
        // first view in place, as the assertions below check.
        client.onShowCustomView(new View(activity), () -> hidden[1]++);
        assertEquals(1, hidden[1]);
        assertSame(video, activity.fullscreenContainer.getChildAt(0));
        assertEquals(View.VISIBLE, activity.fullscreenContainer.getVisibility());
        assertEquals(View.GONE, activity.webView.getVisibility());
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE while fullscreen, and the 1 checked after
        // back is SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(0, activity.getRequestedOrientation());
        // While a custom view is shown, back leaves fullscreen instead of navigating the page.
        activity.onBackPressed();
        assertEquals(1, hidden[0]);
        assertNull(activity.customView);
        assertEquals(0, activity.fullscreenContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(1, activity.getRequestedOrientation());
        // A later hide from the client must not run the first callback a second time, so the count
        // stays at 1.
        client.onHideCustomView();
        assertEquals(1, hidden[0]);
        // When the page can go back, back steps the WebView back and the activity stays open; when
        // it cannot, the activity finishes.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
