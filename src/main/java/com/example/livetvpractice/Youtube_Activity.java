/*
 * Shows one fixed video page in a `WebView` with JavaScript and DOM storage enabled. A
 * `FullscreenChromeClient` is bound to this activity. The back key first leaves full-screen video
 * if `customView` is set, then steps back through the `WebView` history, and only then closes the
 * activity.
 */
package com.example.livetvpractice;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import h.i;

import app.ui.listeners.FullscreenChromeClient;

public class Youtube_Activity extends i {

    public WebView webView;
    public FrameLayout fullscreenContainer;

    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_activity);

        webView = findViewById(R.id.webView);
        fullscreenContainer = findViewById(R.id.fullscreen_container);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain `WebViewClient` makes links load inside this `WebView` instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FullscreenChromeClient(this));

        String youtubeUrl = "https://m.youtube.com/watch?v=6csNnub-I8A";
        webView.loadUrl(youtubeUrl);
    }

    @Override
    public final void onBackPressed() {
        // A non-null `customView` takes priority over history. While full-screen video is shown,
        // back hides it without navigating.
        if (customView != null) {
            // From API 26, the client set in `onCreate` is fetched and used directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebChromeClient chromeClient = webView.getWebChromeClient();
                chromeClient.onHideCustomView();
            } else {
                // getWebChromeClient() needs API 26; the client only reads this activity's fields.
                new FullscreenChromeClient(this).onHideCustomView();
            }
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
