/*
 * A static helper that skips the post when the caller is already on the handler's looper thread;
 * from any other thread, the task runs later, after the messages already queued.
 */
package util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    /** Runs the task now when called on the handler's own thread, else posts it there. */
    public static void postOrRun(Handler handler, Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
