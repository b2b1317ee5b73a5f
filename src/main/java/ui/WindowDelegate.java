/*
 * Holds at most one pending Runnable. applyPending clears the slot before running it, so a second
 * call does nothing, and a change that queues another pending change keeps the new one.
 */
package ui;

/** A window's delegate with one change waiting to be applied. */
public final class WindowDelegate {
    public Runnable pending;

    /** Applies the delegate's pending change once. */
    public static void applyPending(WindowDelegate delegate) {
        Runnable change = delegate.pending;
        delegate.pending = null;
        if (change != null) {
            change.run();
        }
    }
}
