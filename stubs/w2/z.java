// Stand-in for ExoPlayer's ExoPlayerImpl (not the real library): player state, and a prepare that fetches the HLS playlist.
package w2;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import c4.q_2;
import f4.Listeners;
import f4.d0_2;
import player.PlaybackError;
import player.PlayerListener;
import q3.l_2;
import s3.c_2;
import x2.e;

public final class z {
    public final q_2 h;
    public final Listeners l = new Listeners();
    public final d0_2 i = new d0_2(new Handler(Looper.getMainLooper()));
    public final f0_2 k = new f0_2();
    public final e4.n_2 s = new e4.n_2();
    public final e q = new e();
    public final d_2 y = new d_2();
    public final d_2 z_2 = new d_2();
    public m1_2 f0 = new m1_2();
    public AudioTrack N;
    public Surface P;
    public c_2 a0;
    public l_2 source;

    public z(n_2 builder) {
        h = (q_2) builder.e.get();
        s.b.e.add(new e4.c_2(q));
    }

    public void S() {
    }

    public int o() {
        return f0.e;
    }

    public boolean n() {
        return f0.l;
    }

    /**
     * Only the flag changes and no listener is told, whereas ExoPlayer's setPlayWhenReady notifies
     * its listeners.
     */
    public void I(boolean playWhenReady) {
        f0.l = playWhenReady;
    }

    public void G(l_2 mediaSource) {
        source = mediaSource;
    }

    public void b() {
        source = null;
    }

    public void M() {
        f0 = f0.g(1);
    }

    public void A() {
        P = null;
    }

    /** Fetches the source's playlist off the main thread; a body starting with #EXTM3U makes it ready. */
    public void x() {
        l_2 prepared = source;
        if (prepared == null) return;
        f0 = f0.g(2);
        // A bare thread per call reads the playlist, unlike ExoPlayer, which loads through the
        // media source's own loaders.
        new Thread(() -> {
            String failure = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(prepared.item.uri).openConnection();
                connection.setRequestProperty("User-Agent", prepared.dataSourceFactory.b);
                try (InputStream in = connection.getInputStream()) {
                    if (!new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("#EXTM3U")) {
                        failure = "Not an HLS playlist: " + prepared.item.uri;
                    }
                }
            } catch (Exception error) {
                failure = "Source error: " + error;
            }
            String result = failure;
            i.c(() -> {
                // The result of a prepare is dropped if its source has since been replaced or
                // cleared.
                if (source != prepared) return;
                f0 = f0.g(result == null ? 3 : 1);
                l.e(result == null ? 4 : 10, listener -> {
                    if (result == null) ((PlayerListener) listener).onPlayerState(3);
                    else ((PlayerListener) listener).showBufferingNotice(new PlaybackError(result));
                });
            });
        }).start();
    }
}
