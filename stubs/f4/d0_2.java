// Stand-in for ExoPlayer's HandlerWrapper (not the real library): posts and sends on its handler.
package f4;

import android.os.Handler;

public final class d0_2 {
    public final Handler a;

    public d0_2(Handler handler) {
        a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    public boolean d(int what) {
        return a.sendEmptyMessage(what);
    }
}
