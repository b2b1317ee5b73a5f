/*
 * Covers connectivity loss and recovery, stream errors with their automatic restart, and the pause
 * and release done by onStop and onDestroy. Network state comes from Robolectric's
 * ConnectivityManager shadow, and the app's NetworkStateCallback is called by hand.
 */
package com.example.livetvpractice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.listeners.NetworkStateCallback;
import util.NetworkUtils;
import w2.z;

@RunWith(RobolectricTestRunner.class)
public class NetworkAndReleaseTest extends AppTestBase {
    @Test
    public void lostNetworkShowsDialogAndRegainedShowsAll() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity check made while the activity starts sees
        // nothing connected and shows the dialog.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = NetworkUtils.noInternetDialog;
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        NetworkStateCallback callback = (NetworkStateCallback) shadowOf(manager).getNetworkCallbacks().stream()
                .filter(c -> c instanceof NetworkStateCallback).reduce((a, b) -> b).get();
        callback.onAvailable(null);
        waitFor(() -> MainActivity.placeholderChannels.size() == 6);
        // The dialog is gone once the channels have loaded after onAvailable.
        assertFalse(dialog.isShowing());
        assertEquals(6, channelList(activity).getAdapter().getCount());
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The old dialog was no longer showing, so showNoInternetDialog built a new one rather
        // than reusing it.
        assertNotSame(dialog, NetworkUtils.noInternetDialog);
        assertTrue(NetworkUtils.noInternetDialog.isShowing());
    }

    @Test
    public void streamErrorNoticesOnceAndRestarts() throws Exception {
        MainActivity activity = launchMain();
        channelList(activity).performItemClick(null, 5, 5);
        // Picking position 5 leads to isReady turning true, with the toast shown and o() at 1.
        waitFor(() -> activity.isReady);
        assertEquals(".........🔁", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.player.o());
        // 3000 ms of main-looper time brings the restart: isReady goes back to false and n() is
        // true again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(activity.isReady);
        assertEquals(2, activity.player.o());
        assertTrue(activity.player.n());
        waitFor(() -> activity.isReady);
        // The second failure shows the second toast, so there is one toast per error.
        assertEquals(2, ShadowToast.shownToastCount());
        activity.finish();
        // After finish, the same wait brings no restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, activity.player.o());
        assertFalse(activity.isReady);
    }

    @Test
    public void stopPausesAndDestroyReleases() throws Exception {
        MainActivity activity = launchMain();
        activity.player.I(true);
        activity.onStop();
        assertFalse(activity.player.n());
        z player = activity.player;
        int[] analyticsEvents = {-1};
        // The listener is registered before release to capture the code sent to analytics
        // listeners.
        player.q.listenerSet.a((java.util.function.IntConsumer) code -> analyticsEvents[0] = code);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(activity.networkCallback));
        activity.onDestroy();
        assertFalse(shadowOf(manager).getNetworkCallbacks().contains(activity.networkCallback));
        // After onDestroy the player field is null and the network callback is unregistered; the
        // asserts below check the released player's inner state.
        assertNull(activity.player);
        assertTrue(player.k.B);
        assertTrue(player.l.listeners.isEmpty());
        assertTrue(player.s.b.e.isEmpty());
        assertEquals(1, player.o());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, analyticsEvents[0]);
        assertTrue(player.q.listenerSet.released);
        // Key and stop events after destroy, with the player field null, must not throw.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.onStop();
    }

    @Test
    public void releaseTimeoutTellsListeners() throws Exception {
        MainActivity activity = launchMain();
        z player = activity.player;
        // Parks the thread behind that handler for 0.9 s, so the release posted to it cannot
        // finish before onDestroy returns.
        player.k.k.a.post(() -> LockSupport.parkNanos(900_000_000L));
        activity.onDestroy();
        // The release did not complete, and this is reported as for a stream error: isReady is set
        // and the same toast is shown.
        assertFalse(player.k.B);
        assertTrue(activity.isReady);
        assertEquals(".........🔁", ShadowToast.getTextOfLatestToast());
    }
}
