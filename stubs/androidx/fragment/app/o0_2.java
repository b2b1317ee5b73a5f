// Stand-in for AndroidX fragment's FragmentStateManager (not the real library).
package androidx.fragment.app;

import android.os.Bundle;

public final class o0_2 {
    public static final class State {
        public Bundle restored;

        /** Restores the fragment's saved state. */
        public void e(Bundle savedState) {
            restored = savedState;
        }
    }

    public final State h = new State();
}
