/*
 * Timestamps come from the elapsed-realtime clock, which keeps counting through deep sleep; send
 * forwards the event id and action to the shared listener set.
 */
package analytics;

import android.os.SystemClock;

import f4.Listeners;

/** Collects the player's analytics events and sends each one to the listeners in listenerSet. */
public class EventCollector {
    public final Listeners listenerSet = new Listeners();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void send(long eventTime, int eventId, EventAction action) {
        listenerSet.e(eventId, action);
    }
}
