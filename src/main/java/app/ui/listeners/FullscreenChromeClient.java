/*
 * Moves the activity into and out of fullscreen when web content asks to show a custom view.
 * onShowCustomView stores the view and callback on the activity, puts the view in the fullscreen
 * container, hides the web view, forces landscape and hides the system bars. onHideCustomView
 * reverses these steps and restores portrait. The activity's customView field tells both methods
 * whether fullscreen is active.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;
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
        // A second request while one view is already shown is refused at once by reporting it
        // hidden.
        if (activity.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        activity.customView = view;
        activity.customViewCallback = customViewCallback;
        activity.fullscreenContainer.addView(this.activity.customView);
        activity.fullscreenContainer.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.GONE);
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // On API 30 and above, the bars are hidden through the window's insets controller, which
        // InsetsCompat.configure then receives.
        if (Build.VERSION.SDK_INT >= 30) {
            this.activity.getWindow().getInsetsController()
                    .hide(WindowInsets.Type.statusBars() | (WindowInsets.Type.navigationBars()));
            InsetsCompat.configure(this.activity.getWindow().getInsetsController());
        } else {
            // Below API 30 the legacy system UI flags are used, and onHideCustomView resets them
            // to visible.
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public final void onHideCustomView() {
        // Does nothing when no custom view is shown, so repeated hide calls are harmless.
        if (activity.customView == null) {
            return;
        }
        activity.fullscreenContainer.removeView(activity.customView);
        activity.customView = null;
        activity.fullscreenContainer.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        // The web content is told the view is gone only after it has been removed and the web view
        // is visible again.
        activity.customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getWindow().getInsetsController()
                    .show(WindowInsets.Type.statusBars() | (WindowInsets.Type.navigationBars()));
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
