// Stand-in for AndroidX core's ViewCompat (not the real library): sets a view's window-insets listener.
package f0;

import android.view.View;

public final class e0_2 {
    public static void h(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
