/*
 * One class fills four listener roles for the same MainActivity, chosen by the mode passed at
 * construction. A successful channel response replaces the shared channel list and then shows the
 * full list again. A failed response shows a short toast, and the fullscreen button toggles the
 * activity between fullscreen and normal.
 */
package ui;

import android.widget.Toast;

import androidx.fragment.app.a_2;

import com.example.livetvpractice.MainActivity;
import com.example.livetvpractice.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import app.ui.listeners.CategoryCallback;
import v1.h_2;

/**
 * MainActivity's listeners by mode: 0 the panel's channel list, 1 its failure, 2 the network
 * callback's listener, 3 the player view's fullscreen button.
 */
public final class ActivityListener extends CategoryCallback
        implements h_2.Listener, h_2.ErrorListener, StyledPlayerView.FullscreenListener {
    public final MainActivity activity;
    public final int mode;

    public ActivityListener(MainActivity activity, int mode) {
        super(activity);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Clearing first makes the list hold only this response's channels; a response without a
        // channels array leaves it empty, because the loop condition checks for null.
        MainActivity.placeholderChannels.clear();
        JSONArray channels = response.optJSONArray("channels");
        for (int n = 0; channels != null && n < channels.length(); n++) {
            JSONObject channel = channels.optJSONObject(n);
            HashMap<String, String> entry = new HashMap<>();
            // optString returns a default for a missing key instead of throwing, so every entry
            // holds all three keys.
            for (String key : new String[] {"name", "category", "stream"}) entry.put(key, channel.optString(key));
            MainActivity.placeholderChannels.add(entry);
        }
        // Built only after the list is filled, so the "All" fragment reads the new channels; the
        // a_2 is made on activity.k().
        a_2 transaction = new a_2(activity.k());
        transaction.f(MainActivity.newCategoryFragment("All"));
        transaction.b();
    }

    @Override
    public void onErrorResponse(Exception error) {
        Toast.makeText(activity, R.string.channels_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFullscreenButtonClick(boolean isFullscreen) {
        // The choice follows the activity's own isFullscreen flag; the isFullscreen argument is
        // not consulted.
        if (!activity.isFullscreen) activity.enterFullscreen();
        else activity.exitFullscreen();
    }
}
