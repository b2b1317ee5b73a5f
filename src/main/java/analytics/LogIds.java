/*
 * A static check against the platform's empty log session id; id must be non-null, since equals is
 * called on it.
 */
package analytics;

import android.media.metrics.LogSessionId;

public final class LogIds {
    /** True for the platform's "no log session" id. */
    public static boolean isNone(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
