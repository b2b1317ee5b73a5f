/*
 * Zooms the activity's player view with pinch gestures by scaling both axes by the same factor.
 */
package app.ui.listeners;

import android.view.ScaleGestureDetector;

import com.example.livetvpractice.MainActivity;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MainActivity activity;

    public PinchZoomListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The factor is relative to the previous event, so it multiplies the current scale. For
        // example, factors 1.1 and then 1.1 take a scale of 1.0 to 1.21.
        float scaleFactor = detector.getScaleFactor();
        this.activity.playerView
                .setScaleX(this.activity.playerView.getScaleX() * scaleFactor);
        this.activity.playerView.
                setScaleY(this.activity.playerView.getScaleY() * scaleFactor);
        // Returning true marks the event as handled, so the next factor is measured from this
        // event and does not accumulate.
        return true;
    }
}
