// Stand-in for ExoPlayer's internal player (not the real library): a playback thread that releases on message 7.
package w2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.function.Supplier;

import f4.d0_2;

public final class f0_2 {
    public final Looper m;
    public final d0_2 k;
    public final long x = 500L;
    public boolean B;

    public f0_2() {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        m = thread.getLooper();
        k = new d0_2(new Handler(m, message -> {
            // Only message 7 does anything here; every other message is swallowed, unlike
            // ExoPlayer's internal player.
            if (message.what == 7) {
                synchronized (this) {
                    B = true;
                    notifyAll();
                }
                m.quit();
            }
            return true;
        }));
    }

    /** Waits, up to timeoutMs, until condition gives true. Call it holding this object's lock. */
    public void f0(Supplier<Object> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        while (!(Boolean) condition.get() && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            left = end - System.currentTimeMillis();
        }
    }
}
