/*
 * One-method callback taking a boolean that the implementer reads as force.
 */
package playback;

/** Handed in by whoever posts opcode 8. */
public interface StateTracker {
    void update(boolean force);
}
