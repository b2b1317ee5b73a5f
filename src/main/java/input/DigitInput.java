/*
 * Mutable state for entering a channel number: digits starts with none typed, and the handler is
 * bound to the main looper, so anything posted to it runs on the UI thread.
 */
package input;

import android.os.Handler;
import android.os.Looper;

import callbacks.ActivityHolder;

/** The typed channel number: its digits, the handler of its pending task and its listener. */
public final class DigitInput {
    public Handler handler = new Handler(Looper.getMainLooper());
    public ActivityHolder listener;
    public String digits = "";

    public DigitInput(ActivityHolder listener) {
        this.listener = listener;
    }
}
