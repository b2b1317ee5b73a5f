/*
 * Applies one fixed system-bar behavior to the insets controller it is given, and keeps no state
 * of its own.
 */
package util;

import android.view.WindowInsetsController;

public final class InsetsCompat {
    /** Hidden system bars come back for a while when the user swipes from the edge. */
    public static void configure(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
