/*
 * Writes the number into the view and schedules its hiding on a main-looper handler, so every show
 * restarts the timer.
 */
package display;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.tasks.DispatchTask;

/** Shows a channel number over the player and hides it 2000 ms later (DispatchTask case 21). */
public final class ChannelNumberDisplay {
    public final TextView view;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ChannelNumberDisplay(TextView view) {
        this.view = view;
    }

    public void show(int number) {
        view.setText(String.valueOf(number));
        view.setVisibility(View.VISIBLE);
        // Clearing every pending callback first keeps the number up until 2000 ms after the last
        // of several quick calls, rather than hiding it 2000 ms after the first one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DispatchTask(21, this), 2000L);
    }
}
