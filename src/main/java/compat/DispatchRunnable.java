package compat;

import android.app.Application;

import recreate.RecreateCallbacks;

/** Posted by DispatchTask 19: 5 hands the activity's token to the callbacks, 6 unregisters them. */
public final class DispatchRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final int opcode;

    public DispatchRunnable(Object a, Object b, int opcode) {
        this.a = a;
        this.b = b;
        this.opcode = opcode;
    }

    @Override
    public void run() {
        if (opcode == 5) {
            ((RecreateCallbacks) a).token = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateCallbacks) b);
        }
    }
}
