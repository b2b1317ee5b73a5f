package input;

import android.os.Handler;
import android.os.Looper;

/** The typed channel number: its digits, the handler of its pending task and its listener. */
public final class DigitInput {
    public Object handler = new Handler(Looper.getMainLooper());
    public Object listener;
    public Object digits = "";

    public DigitInput(Object listener) {
        this.listener = listener;
    }
}
