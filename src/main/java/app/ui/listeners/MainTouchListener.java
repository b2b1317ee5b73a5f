/*
 * Sends every touch on the attached view into the activity's scale detector. It returns false, so
 * the event is not consumed and the view still handles it as usual.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.livetvpractice.MainActivity;

public final class MainTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.scaleDetector.onTouchEvent(event);
        return false;
    }
}
