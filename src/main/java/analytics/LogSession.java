/*
 * Wraps a platform LogSessionId so the player can pass it around as one object.
 */
package analytics;

import android.media.metrics.LogSessionId;

/** The player's metrics log session (API 31). */
public final class LogSession {
    public final LogSessionId id;

    public LogSession(LogSessionId id) {
        this.id = id;
    }
}
