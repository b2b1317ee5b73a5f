/*
 * Base connection listener that keeps its host BaseActivity, set once at construction;
 * ActivityListener extends it.
 */
package app.ui.listeners;

import ui.BaseActivity;

/** A connection listener whose host activity shows the "All" category again (DispatchTask case 24). */
public class CategoryCallback implements ConnectionListener {
    public final BaseActivity host;

    public CategoryCallback(BaseActivity host) {
        this.host = host;
    }
}
