/*
 * A value object carrying the player's LogSession to the components it tags.
 */
package analytics;

/** What a player tags its components with. */
public final class PlayerTag {
    public final LogSession logSession;

    public PlayerTag(LogSession logSession) {
        this.logSession = logSession;
    }
}
