/*
 * Holds the player that a surface view's output is given to.
 */
package player;

/** A player that draws on a surface view. */
public final class SurfaceListener {
    public final PlayerInternal player;

    public SurfaceListener(PlayerInternal player) {
        this.player = player;
    }
}
