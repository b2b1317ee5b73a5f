// Stand-in for AndroidX's fragment logging helper (not the real library).
package app.tasks;

import android.util.Log;

public final class v_2 {
    public static void i(String message) {
        Log.w("FragmentManager", message);
    }
}
