// Stand-in for AndroidX's FragmentTransaction (not the real library): replace, then commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import com.example.livetvpractice.R;

public final class a_2 {
    public final g0_2 manager;
    public p_2 fragment;

    public a_2(g0_2 manager) {
        this.manager = manager;
    }

    public void f(p_2 fragment) {
        this.fragment = fragment;
    }

    /** Puts the fragment's view into the container in place of the one shown. */
    public void b() {
        if (fragment == null) return;
        ViewGroup container = manager.activity.findViewById(R.id.frameLayout);
        container.removeAllViews();
        fragment.u = manager;
        container.addView(fragment.onCreateView(manager.activity.getLayoutInflater(), container, null));
        manager.shown = fragment;
    }
}
