// Stand-in for AndroidX's FragmentManager (not the real library): shows one fragment in the activity's frameLayout.
package androidx.fragment.app;

import android.app.Activity;

public final class g0_2 {
    public final Activity activity;
    public boolean E;
    public boolean F;
    public p_2 shown;

    public g0_2(Activity activity) {
        this.activity = activity;
    }
}
