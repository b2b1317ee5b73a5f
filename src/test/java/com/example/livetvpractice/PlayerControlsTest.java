/*
 * Drives MainActivity's player controls through dispatched key events, button clicks and synthetic
 * touches. It covers channel stepping with wrap-around, typed channel numbers confirmed after 2000
 * ms, fullscreen toggling, the leanback layout, play and pause on Enter, loading without playing,
 * pinch zoom and the focus highlight. The main looper is advanced by hand, so the timed hiding and
 * number confirmation are checked at their exact edges.
 */
package com.example.livetvpractice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest extends AppTestBase {
    static void key(MainActivity activity, int keyCode) {
        // Only the down event is sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void nextAndPreviousWrapAndShowTheNumber() throws Exception {
        MainActivity activity = launchMain();
        // The player view already has focus right after launch.
        assertTrue(activity.playerView.hasFocus());
        // Left from channel 0 wraps to the last, index 5, shown 1-based as "6".
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(5, MainActivity.channelIndex);
        assertEquals("6", activity.channelNumberText.getText().toString());
        assertEquals(View.VISIBLE, activity.channelNumberText.getVisibility());
        // Right from the last index wraps back to 0.
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(0, MainActivity.channelIndex);
        activity.nextButton.performClick();
        assertEquals(1, MainActivity.channelIndex);
        assertEquals(MainActivity.channels.get(1).get("stream"), MainActivity.currentUrl);
        activity.prev_Button.performClick();
        assertEquals(0, MainActivity.channelIndex);
        // The number overlay hides 2000 ms after the last change.
        idle(2000);
        assertEquals(View.GONE, activity.channelNumberText.getVisibility());
        MainActivity.channels.clear();
        // With no channels, Right leaves the index at 0 instead of moving.
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(0, MainActivity.channelIndex);
    }

    @Test
    public void typedNumberPlaysThatChannel() throws Exception {
        MainActivity activity = launchMain();
        key(activity, KeyEvent.KEYCODE_3);
        assertEquals("3", activity.channelNumberText.getText().toString());
        // At 1999 ms the typed digit is still pending; the 2000th ms applies it.
        idle(1999);
        assertEquals(0, MainActivity.channelIndex);
        idle(1);
        // Typed "3" is 1-based, so it selects index 2.
        assertEquals(2, MainActivity.channelIndex);
        assertEquals(MainActivity.channels.get(2).get("stream"), MainActivity.currentUrl);
        assertEquals(View.GONE, activity.channelNumberText.getVisibility());
        assertEquals("", activity.numberInput.digits);
        key(activity, KeyEvent.KEYCODE_7);
        // 7 is past the six channels: nothing changes once the wait ends, and the digits are
        // dropped.
        idle(2000);
        assertEquals(2, MainActivity.channelIndex);
        assertEquals("", activity.numberInput.digits);
        // Five digits in a row end with nothing pending and nothing shown, without any wait.
        for (int n = 0; n < 5; n++) key(activity, KeyEvent.KEYCODE_1);
        assertEquals("", activity.numberInput.digits);
        assertEquals(View.GONE, activity.channelNumberText.getVisibility());
    }

    @Test
    public void fullscreenByKeyButtonAndBack() throws Exception {
        MainActivity activity = launchMain();
        key(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(activity.isFullscreen);
        assertEquals(View.GONE, activity.relative_design.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.searchView).getVisibility());
        // Fullscreen lets the player container fill its parent's height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.playerContainer.getLayoutParams().height);
        key(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(activity.isFullscreen);
        assertEquals(View.VISIBLE, activity.relative_design.getVisibility());
        // Leaving fullscreen returns the height to 200 dp in pixels; for example, density 1.5
        // gives 300.
        int expected = Math.round(200 * activity.getResources().getDisplayMetrics().density);
        assertEquals(expected, activity.playerContainer.getLayoutParams().height);
        activity.playerView.fullscreenButton.performClick();
        assertTrue(activity.isFullscreen);
        // The first Back leaves fullscreen without finishing; only a second Back finishes the
        // activity.
        activity.onBackPressed();
        assertFalse(activity.isFullscreen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leanbackLayoutTakesMoreThanHalfTheHeight() throws Exception {
        // Set before launch, so the activity sees the leanback feature when it builds its layout.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        MainActivity activity = launchMain();
        assertEquals(View.GONE, activity.findViewById(R.id.searchView).getVisibility());
        assertEquals(View.GONE, activity.nextButton.getVisibility());
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The container gets 55% of the screen height, truncated: 1000 px gives 550.
        assertEquals((int) (height * 0.55f), activity.playerContainer.getLayoutParams().height);
    }

    @Test
    public void enterPausesPlayingAndOtherwisePlays() throws Exception {
        MainActivity activity = launchMain();
        activity.loadStream(MainActivity.channels.get(0).get("stream"));
        waitFor(() -> activity.player.o() == 3);
        // After o() reaches 3, Enter turns n() off and leaves o() at 3. DPAD_CENTER then turns n()
        // back on, with o() at 2.
        key(activity, KeyEvent.KEYCODE_ENTER);
        assertFalse(activity.player.n());
        assertEquals(3, activity.player.o());
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(activity.player.n());
        assertEquals(2, activity.player.o());
    }

    @Test
    public void loadStreamPausedLoadsWithoutPlaying() throws Exception {
        MainActivity activity = launchMain();
        String url = MainActivity.placeholderChannels.get(3).get("stream");
        activity.loadStreamPaused(url);
        assertEquals(url, MainActivity.currentUrl);
        waitFor(() -> activity.player.o() == 3);
        assertFalse(activity.player.n());
        // This path sends the short User-Agent, unlike the full one checked when a channel is
        // picked from the list.
        assertEquals("Mozilla/5.0", PanelServer.lastUserAgent);
    }

    @Test
    public void pinchZoomCompounds() throws Exception {
        MainActivity activity = launchMain();
        long t = 5000;
        // Two pointers per row at x 400/600, 350/650, 300/700 and 200/800, giving spans of 200,
        // 300, 400 and 600 px.
        float[][] spans = {{400, 600}, {350, 650}, {300, 700}, {200, 800}};
        touch(activity, t, MotionEvent.ACTION_DOWN, 1, spans[0]);
        touch(activity, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, spans[0]);
        touch(activity, t + 20, MotionEvent.ACTION_MOVE, 2, spans[1]);
        touch(activity, t + 40, MotionEvent.ACTION_MOVE, 2, spans[2]);
        // The asserted 4/3 equals 400/300, so the factor counts from the first move's span, not
        // from the 200 at the second pointer's down.
        assertEquals(4f / 3f, activity.playerView.getScaleX(), 0.001f);
        touch(activity, t + 60, MotionEvent.ACTION_MOVE, 2, spans[3]);
        // The next step, 600/400 = 1.5, multiplies onto 4/3 to give 2 on both axes.
        assertEquals(2f, activity.playerView.getScaleX(), 0.001f);
        assertEquals(2f, activity.playerView.getScaleY(), 0.001f);
    }

    static void touch(MainActivity activity, long time, int action, int pointers, float[] xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int n = 0; n < pointers; n++) {
            properties[n] = new MotionEvent.PointerProperties();
            // Pointer ids 0..n-1 match each pointer's index, and every pointer sits at y 100 so
            // only x spreads.
            properties[n].id = n;
            coords[n] = new MotionEvent.PointerCoords();
            coords[n].x = xs[n];
            coords[n].y = 100;
        }
        // downTime is time rounded down to the whole second, 5000 for every event here, so all
        // events belong to one gesture. Both precisions are 1 and the remaining fields are 0.
        activity.playerView.dispatchTouchEvent(MotionEvent.obtain(time - time % 1000, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void focusedViewIsHighlighted() throws Exception {
        MainActivity activity = launchMain();
        int highlight = activity.getColor(R.color.focus_highlight);
        activity.tabLayout.requestFocus();
        // The focused view gets the focus_highlight colour as a ColorDrawable background, and the
        // view that lost focus goes back to transparent.
        assertEquals(highlight, ((ColorDrawable) activity.tabLayout.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.playerView.getBackground()).getColor());
        activity.playerView.requestFocus();
        assertEquals(highlight, ((ColorDrawable) activity.playerView.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.tabLayout.getBackground()).getColor());
    }
}
