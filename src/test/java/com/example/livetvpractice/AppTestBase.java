/*
 * Base for the app tests: it starts the panel server once per class and offers polling, launch and
 * channel-list lookup helpers. Before each test it resets the statics of MainActivity and
 * NetworkUtils, so state from an earlier activity cannot leak.
 */
package com.example.livetvpractice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import panel.PanelServer;

/** Starts the panel stand-in and builds MainActivity with the panel's channel list shown. */
public abstract class AppTestBase {
    @BeforeClass
    public static void startPanel() throws Exception {
        PanelServer.start();
    }

    @Before
    public void clearStatics() {
        MainActivity.placeholderChannels.clear();
        MainActivity.channels = new ArrayList<>();
        MainActivity.channelIndex = 0;
        MainActivity.currentUrl = "";
        util.NetworkUtils.noInternetDialog = null;
    }

    /** Runs the main looper until the condition holds, while background threads answer. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 250 rounds of 20 ms, about 5 s of real time. Each round lets background
        // threads work, then runs whatever they posted to the main looper.
        for (int n = 0; n < 250 && !condition.getAsBoolean(); n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    public static MainActivity launchMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six is the channel count the panel serves in these tests.
        waitFor(() -> MainActivity.placeholderChannels.size() == 6);
        return activity;
    }

    public static ListView channelList(MainActivity activity) {
        // Assumes the ListView is the first child; anything else there fails with a
        // ClassCastException.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.frameLayout)).getChildAt(0);
    }
}
