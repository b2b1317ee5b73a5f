// Stand-in for AndroidX lifecycle's LifecycleRegistry (not the real library): records the events it is sent.
package androidx.lifecycle;

import java.util.ArrayList;

public final class t {
    public final ArrayList<l_2> events = new ArrayList<>();

    public void d(l_2 event) {
        events.add(event);
    }
}
