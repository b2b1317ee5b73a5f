/*
 * A checked exception carrying a message only, with no cause.
 */
package player;

/** A playback failure that the player reports to its listeners. */
public final class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
