/*
 * Wraps one int code as a listener event: invoke casts each listener to IntConsumer and passes it
 * that code.
 */
package analytics;

import java.util.function.IntConsumer;

import f4.Listeners;

/** Hands its code to each analytics listener (an IntConsumer). */
public final class EventAction implements Listeners.Event {
    public final int code;

    public EventAction(int code) {
        this.code = code;
    }

    @Override
    public void invoke(Object listener) {
        ((IntConsumer) listener).accept(code);
    }
}
