/*
 * An immutable target, type and payload, plus two completion flags that markAsProcessed writes
 * while holding the message's monitor.
 */
package player;

/** A message for target; markAsProcessed wakes whoever waits on it. */
public final class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        // OR-ing keeps delivered true once any call reports delivery, so a later false cannot
        // clear it.
        delivered |= isDelivered;
        processed = true;
        // Wakes every thread in wait() on this message; waiters should recheck processed in a
        // loop, since wakeups can be spurious.
        notifyAll();
    }
}
