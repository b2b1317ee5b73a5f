/*
 * One refresh callback, implemented by whatever the poster hands in.
 */
package playback;

/** Handed in by whoever posts opcode 9. */
public interface Controller {
    void refresh();
}
