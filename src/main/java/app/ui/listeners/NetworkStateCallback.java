/*
 * Moves connectivity changes onto the UI thread. When a network becomes available, a DispatchTask
 * with code 24 runs against the listener. When a network is lost, a task with code 23 runs against
 * the activity.
 */
package app.ui.listeners;

import android.net.ConnectivityManager;
import android.net.Network;

import com.example.livetvpractice.MainActivity;

import app.tasks.DispatchTask;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;
    public final ConnectionListener listener;

    public NetworkStateCallback(MainActivity activity, ConnectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        DispatchTask dispatchTask = new DispatchTask(24, this.listener);
        this.activity.runOnUiThread(dispatchTask);
    }

    @Override
    public final void onLost(Network network) {
        activity.runOnUiThread(new DispatchTask(23, activity));
    }
}
