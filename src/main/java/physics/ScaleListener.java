/*
 * Bridges the platform's duration-scale callback to one FrameDriver: each change overwrites
 * durationScale with the new value, for example 0.5 when animations are set to run twice as fast.
 */
package physics;

import android.animation.ValueAnimator;

/** Keeps its driver's durationScale up to date with the system's animator duration scale. */
public final class ScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FrameDriver driver;

    public ScaleListener(FrameDriver driver) {
        this.driver = driver;
    }

    @Override
    public void onChanged(float scale) {
        driver.durationScale = scale;
    }
}
