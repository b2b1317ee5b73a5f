/*
 * Activity base that creates one g0_2 per instance at construction and returns that same object
 * from fragments().
 */
package ui;

import android.app.Activity;

import androidx.fragment.app.g0_2;

/** The activity base of the app: one fragment manager per activity. */
public class BaseActivity extends Activity {
    public final g0_2 fragmentManager = new g0_2(this);

    public final g0_2 fragments() {
        return fragmentManager;
    }
}
