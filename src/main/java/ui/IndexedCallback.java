/*
 * Implements both a window-insets listener and a player event; which role an instance plays
 * depends on where it is registered.
 */
package ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import f4.Listeners;
import player.PlaybackError;
import player.PlayerListener;

/**
 * 0 and 1: the window-insets listeners of the main and splash roots, padding the view by the
 * system bars. 4: the player's event when its release times out, sent to each PlayerListener.
 */
public final class IndexedCallback implements View.OnApplyWindowInsetsListener, Listeners.Event {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Only system-bar insets count, so a 24 px status bar and a 48 px navigation bar become 24
        // top and 48 bottom padding; cutouts and the keyboard are not included.
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning the insets unchanged passes them on to child views as well.
        return insets;
    }

    /**
     * Each call builds a new PlaybackError with a fixed message for that listener.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).showBufferingNotice(new PlaybackError("Player release timed out"));
    }
}
