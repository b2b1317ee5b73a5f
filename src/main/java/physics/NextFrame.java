/*
 * Adapts a DispatchTask to Choreographer.FrameCallback, running it on the Choreographer's thread
 * each time the callback is posted for a frame.
 */
package physics;

import android.view.Choreographer;

import app.tasks.DispatchTask;

/** Runs the driver's frame task on the next frame. */
public final class NextFrame implements Choreographer.FrameCallback {
    public final DispatchTask task;

    public NextFrame(DispatchTask task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
