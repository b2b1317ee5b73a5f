// Stand-in for ExoPlayer's listener set (not the real library): keeps listeners and sends events to them.
package f4;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Listeners {
    public interface Event {
        void invoke(Object listener);
    }

    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public void a(Object listener) {
        if (!released) listeners.add(listener);
    }

    public void e(int eventId, Event event) {
        for (Object listener : listeners) event.invoke(listener);
    }

    public void d() {
        listeners.clear();
    }

    public void release() {
        d();
        released = true;
    }
}
