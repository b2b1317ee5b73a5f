/*
 * Back-press handler that chooses by the activity's isFullscreen flag: a back press in fullscreen
 * only leaves fullscreen, so a second press is needed to finish the activity.
 */
package ui;

import com.example.livetvpractice.MainActivity;

import h.i;

/** MainActivity's back callback: back leaves fullscreen, else finishes the activity. */
public final class BackPressCallback extends i.Callback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.isFullscreen) activity.exitFullscreen();
        else activity.finish();
    }
}
