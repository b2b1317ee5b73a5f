/*
 * A deferred step of the activity relaunch that does its work when run, not when constructed; what
 * target and argument must be depends on the opcode.
 */
package compat;

import android.app.Application;

import recreate.RecreateCallbacks;

/** Posted by DispatchTask 19: 5 hands the activity's token to the callbacks, 6 unregisters them. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int opcode;

    public DispatchRunnable(Object target, Object argument, int opcode) {
        this.target = target;
        this.argument = argument;
        this.opcode = opcode;
    }

    @Override
    public void run() {
        // Every opcode other than 5 takes the unregister branch, where target must be an
        // Application and argument a RecreateCallbacks; with opcode 5, target must be a
        // RecreateCallbacks.
        if (opcode == 5) {
            ((RecreateCallbacks) target).token = argument;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((RecreateCallbacks) argument);
        }
    }
}
