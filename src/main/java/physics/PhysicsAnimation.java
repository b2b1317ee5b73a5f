/*
 * Holds one spring animation's value, velocity, pending target and flags, and writes each new
 * value through the property consumer. Every animation on a thread shares the one FrameDriver that
 * the ThreadLocal creates the first time handler is called on that thread.
 */
package physics;

import java.util.ArrayList;
import java.util.function.Consumer;

/** A value moved by a spring, one frame at a time, by its thread's FrameDriver. */
public final class PhysicsAnimation {
    /**
     * withInitial builds a separate driver the first time each thread asks, so drivers are never
     * shared across threads, and a thread without a Looper fails at that first call.
     */
    private static final ThreadLocal<FrameDriver> drivers = ThreadLocal.withInitial(FrameDriver::new);

    public final Consumer<Float> property;
    public final Spring spring = new Spring();
    /** app.tasks.EndNotifier entries, told when the animation ends. */
    public final ArrayList<Object> endListeners = new ArrayList<>();
    public float value;
    public float velocity;
    /** A target to take next; Float.MAX_VALUE is none. */
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    /** 0 until the first frame. */
    public long lastFrameTime;

    public PhysicsAnimation(Consumer<Float> property) {
        this.property = property;
    }

    /** The calling thread's frame driver. */
    public static FrameDriver handler() {
        return drivers.get();
    }

    /**
     * Only passes the value to the property; the value field is left unchanged.
     */
    public void setValue(float value) {
        property.accept(value);
    }
}
