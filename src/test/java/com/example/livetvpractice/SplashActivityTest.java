/*
 * Launches the splash activity under Robolectric, checks the app name label, then moves the main
 * looper's clock to just before and just after the two-second mark. This shows that MainActivity
 * starts only after the delay and that the splash screen finishes itself.
 */
package com.example.livetvpractice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsNameThenStartsMainAfterTwoSeconds() {
        // The time is read before setup so the idle below ends 1900 ms after creation, whatever
        // time setup itself took.
        long created = SystemClock.uptimeMillis();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals("Live TV", ((TextView) splash.findViewById(R.id.appName)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1900 - SystemClock.uptimeMillis()));
        // At 1900 ms nothing may have started, so a delay shorter than that fails here.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idling another 200 ms brings the clock to 2100 ms after creation, so the delayed start
        // must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
