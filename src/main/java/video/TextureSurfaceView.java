/*
 * Plain holder of a SurfaceTexture, its Surface and SurfaceListeners. The copy-on-write list can
 * be iterated while listeners are added or removed.
 */
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.SurfaceListener;

/** The surface a video is drawn on, and the players drawing on it. */
public final class TextureSurfaceView {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
