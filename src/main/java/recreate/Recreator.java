/*
 * Resolves hidden activity-thread members by reflection once, in the static initializer, and keeps
 * them as public constants next to a main-thread handler. Every lookup swallows any Throwable and
 * leaves null, so callers must null-check each handle before using it.
 */
package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** Handles of the hidden activity thread, looked up once; a handle that is not there is null. */
public final class Recreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Method relaunchMethod;
    public static final Method stopMethod;
    public static final Method stopLegacyMethod;
    public static final Field tokenField;
    public static final Field threadField;

    static {
        Class<?> thread = null;
        try {
            // If the class is missing, thread stays null; method() then calls getDeclaredMethod on
            // null, and the NullPointerException is caught, so all three methods end up null.
            thread = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        // Looked up on Activity.class itself; getDeclaredField does not search superclasses.
        tokenField = field("mToken");
        threadField = field("mMainThread");
        // Both performStopActivity overloads are looked up; whichever exists on the running device
        // is non-null.
        stopMethod = method(thread, "performStopActivity", IBinder.class, boolean.class, String.class);
        stopLegacyMethod = method(thread, "performStopActivity", IBinder.class, boolean.class);
        relaunchMethod = method(thread, "requestRelaunchActivity", IBinder.class, List.class,
                List.class, int.class, boolean.class, Configuration.class, Configuration.class,
                boolean.class, boolean.class);
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            // setAccessible allows private members to be read and invoked; it can throw, and the
            // catch turns that into null.
            field.setAccessible(true);
            return field;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Method method(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
