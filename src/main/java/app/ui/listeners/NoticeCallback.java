/*
 * Player listener for the main activity. A buffering notice shows a toast once, guarded by the
 * activity's isReady flag.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.livetvpractice.MainActivity;

import java.util.ArrayList;

import app.tasks.DispatchTask;
import player.PlaybackError;
import player.PlayerListener;

public final class NoticeCallback implements PlayerListener {
    public final MainActivity activity;

    public NoticeCallback(MainActivity activity) { this.activity = activity; }

    @Override
    public final void showBufferingNotice(PlaybackError event) {
        if (!activity.isReady) {
            activity.isReady = true;
            Toast.makeText(activity, ".........🔁", Toast.LENGTH_SHORT).show();
        }
        // The delayed DispatchTask with code 22 is scheduled on every notice, even after the toast
        // has already been shown.
        new Handler(Looper.getMainLooper())
                .postDelayed(new DispatchTask(22, this), 3000);
    }

    @Override
    public final void onPlayerState(int state) {
        if (state != 2 && state == 3) {
            ArrayList list = MainActivity.channels;
        }
    }
}
