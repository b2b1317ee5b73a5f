/*
 * Per-thread state for driving spring animations: the animation list, per-animation start delays,
 * the duration scale and the frame source. The constructor points owner at this driver and
 * captures the calling thread's Choreographer, which needs a Looper on that thread, or getInstance
 * throws. frameTask is the one DispatchTask that carries each frame's work.
 */
package physics;

import android.view.Choreographer;

import java.util.ArrayList;

import app.tasks.DispatchTask;
import collection.SimpleMap;
import common.Holder;

/** Runs a thread's spring animations on its Choreographer's frames (DispatchTask 15). */
public final class FrameDriver {
    public final Holder owner = new Holder();
    /** PhysicsAnimation entries; a finished one is nulled and dropped after the frame. */
    public final ArrayList<Object> animations = new ArrayList<>();
    /** Uptime in ms before which an animation is held back. */
    public final SimpleMap startDelays = new SimpleMap();
    public boolean listDirty;
    /**
     * Multiplier taken from the system animator duration scale and kept current by ScaleListener;
     * 1 is normal speed.
     */
    public float durationScale = 1f;
    public final Holder scaleListenerHolder = new Holder();
    public final Holder frameProvider = new Holder();
    public final DispatchTask frameTask = new DispatchTask(15, this);

    public FrameDriver() {
        owner.value = this;
        frameProvider.value = Choreographer.getInstance();
    }
}
