/*
 * Stores an owner object; start casts it to Thread, so a non-thread owner throws
 * ClassCastException, and starting the same thread twice throws IllegalThreadStateException.
 */
package callbacks;

/** Holds the owner of a job; start() starts it when the owner is a thread. */
public final class TaskHolder {
    public final Object owner;

    public TaskHolder(Object owner) {
        this.owner = owner;
    }

    public void start() {
        ((Thread) owner).start();
    }
}
