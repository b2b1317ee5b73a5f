/*
 * Sets host.panel.example, which the h_2 request queue reads to send panel.example requests to the
 * local server. It then starts that server and exits with 0 or 1 according to the AppRun result.
 */
package com.example.livetvpractice;

import org.junit.runner.JUnitCore;

import panel.PanelServer;

/** The start command: the panel stand-in on 127.0.0.1:8080, then the app in Robolectric. */
public final class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("host.panel.example", "http://127.0.0.1:8080");
        // The server must be listening before the suite runs, because requests sent earlier would
        // fail to connect.
        PanelServer.start();
        System.exit(JUnitCore.runClasses(AppRun.class).wasSuccessful() ? 0 : 1);
    }
}
