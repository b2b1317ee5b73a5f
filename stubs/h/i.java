// Stand-in for AndroidX's AppCompatActivity (not the real library): fragments and back dispatch.
package h;

import java.util.ArrayList;

import androidx.fragment.app.g0_2;

import ui.BaseActivity;

public class i extends BaseActivity {
    public abstract static class Callback {
        public boolean enabled = true;

        public abstract void handleOnBackPressed();
    }

    public static final class Dispatcher {
        public final ArrayList<Callback> callbacks = new ArrayList<>();

        /**
         * Owner is ignored here; AndroidX keeps the callback active only while owner is started,
         * dropping it on destroy.
         */
        public void a(Callback callback, Object owner) {
            callbacks.add(callback);
        }
    }

    public final Dispatcher dispatcher = new Dispatcher();

    public final g0_2 k() {
        return fragments();
    }

    public final Dispatcher h() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        for (int n = dispatcher.callbacks.size() - 1; n >= 0; n--) {
            Callback callback = dispatcher.callbacks.get(n);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
