/*
 * Shared state made of a pending count, a completion flag that finish sets, and a failure slot,
 * meant to be used while holding sync.
 */
package sync;

/** Counts references still pending under sync; finish() marks it completed. */
public final class PendingCounter {
    public final Object sync = new Object();
    public long pending;
    public boolean completed;
    public Throwable failure;

    public void finish() {
        completed = true;
    }
}
