/*
 * Holds one activity and a token slot that DispatchRunnable opcode 5 writes; the same object is
 * what DispatchRunnable's other branch unregisters from the Application. Its lifecycle methods
 * have empty bodies, so it serves as state rather than behaviour.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registered while an activity is relaunched through the activity thread (below API 28). */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /**
     * Starts null until DispatchRunnable stores a value.
     */
    public Object token;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
