/*
 * One method through which a surface hands its output object to the player.
 */
package player;

/** The player as its surfaces see it. */
public interface PlayerInternal {
    void setVideoOutput(Object output);
}
