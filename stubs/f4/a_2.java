// Stand-in for ExoPlayer's Assertions and Log (not the real library).
package f4;

import android.util.Log;

public final class a_2 {
    public static void k(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void l(Object reference) {
        if (reference == null) throw new IllegalStateException();
    }

    public static void x(String tag, String message) {
        Log.i(tag, message);
    }
}
