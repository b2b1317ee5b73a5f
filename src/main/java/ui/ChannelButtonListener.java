/*
 * Click listener bound to one MainActivity: every click, from any view it is set on, calls
 * playNextChannel.
 */
package ui;

import android.view.View;

import com.example.livetvpractice.MainActivity;

/** The next card's click listener: plays the next channel. */
public final class ChannelButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public ChannelButtonListener(MainActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playNextChannel();
    }
}
