/*
 * Immutable wrapper naming one view to be removed from its parent later.
 */
package transition;

import android.view.View;

/** A view to take out of its parent (DispatchTask 14). */
public final class DetachedView {
    public final View view;

    public DetachedView(View view) {
        this.view = view;
    }
}
