package app.ui.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebChromeClient;

import com.example.livetvpractice.Youtube_Activity;

import util.InsetsCompat;

public final class FullscreenChromeClient extends WebChromeClient {
    public final Youtube_Activity activity;

    public FullscreenChromeClient(Youtube_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        // Only one custom view is shown at a time. A second request is dismissed at once through
        // its own callback.
        if (activity.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        activity.customView = view;
        // The callback is kept so onHideCustomView can report the exit back to the WebView.
        activity.customViewCallback = customViewCallback;
        activity.fullscreenContainer.addView(this.activity.customView);
        activity.fullscreenContainer.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.GONE);
        // In ActivityInfo, 0 is landscape and 1 is portrait.
        this.activity.setRequestedOrientation(0);
        if (Build.VERSION.SDK_INT >= 30) {
            this.activity.getWindow().getInsetsController()
                    .hide(WindowInsets.Type.statusBars() | (WindowInsets.Type.navigationBars()));
            InsetsCompat.configure(this.activity.getWindow().getInsetsController());
        } else {
            // Below API 30 the legacy system UI flags are used, and onHideCustomView resets them
            // to 0.
            this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
        }
    }

    @Override
    public final void onHideCustomView() {
        // The null check makes a repeated hide do nothing.
        if (activity.customView == null) {
            return;
        }
        activity.fullscreenContainer.removeView(activity.customView);
        activity.customView = null;
        activity.fullscreenContainer.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        activity.customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(1);
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getWindow().getInsetsController()
                    .show(WindowInsets.Type.statusBars() | (WindowInsets.Type.navigationBars()));
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }
}
