// Stand-in for ExoPlayer's DefaultBandwidthMeter (not the real library): its event listener list.
package e4;

import java.util.concurrent.CopyOnWriteArrayList;

public final class n_2 {
    public static final class Listeners {
        public final CopyOnWriteArrayList<c_2> e = new CopyOnWriteArrayList<>();
    }

    public final Listeners b = new Listeners();
}
