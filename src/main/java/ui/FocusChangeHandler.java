/*
 * One focus listener can serve several views; each change repaints only the view whose focus
 * changed.
 */
package ui;

import android.graphics.Color;
import android.view.View;

import com.example.livetvpractice.MainActivity;
import com.example.livetvpractice.R;

/** Highlights the focused view (player view or tabs) and clears the highlight when focus leaves. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final MainActivity activity;

    public FocusChangeHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus sets transparent rather than restoring a saved colour, so any background
        // colour the view had before is replaced.
        view.setBackgroundColor(hasFocus ? activity.getColor(R.color.focus_highlight) : Color.TRANSPARENT);
    }
}
