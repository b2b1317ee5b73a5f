/*
 * Static MediaDrm helpers: one reports whether a MIME type requires a secure decoder, and the
 * other attaches a player's log session ID to the playback component of a DRM session.
 */
package app.tasks;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

import analytics.LogIds;
import analytics.LogSession;
import analytics.PlayerTag;

public abstract class DrmHelper {

    public static boolean needsSecureDecoder(MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    public static void setLogSessionId(MediaDrm mediaDrm, byte[] sessionId, PlayerTag playerTag) {
        LogSession logSession = playerTag.logSession;
        LogSessionId logSessionId = logSession.id;
        // Nothing is attached when the player's ID is the none value.
        if (!LogIds.isNone(logSessionId)) {
            MediaDrm.PlaybackComponent playbackComponent = mediaDrm.getPlaybackComponent(sessionId);
            playbackComponent.setLogSessionId(logSessionId);
        }
    }
}
