// Stand-in for AndroidX's Fragment (not the real library): its arguments, manager, saved state and view.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class p_2 {
    public g0_2 u;
    public Bundle i;
    public o0_2 Q;
    public Bundle g;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
