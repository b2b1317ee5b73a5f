// Stand-in for AndroidX activity's EdgeToEdge (not the real library): lays the window out edge to edge.
package b;

import android.app.Activity;

public final class k_2 {
    public static void a(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
