/*
 * Reads Build.VERSION.SDK_INT by reflection, once, so the class also loads off Android, where the
 * lookup fails and value is null.
 */
package sdk;

public final class SdkVersion {
    /** The Android SDK level, or null when not running on Android. */
    public static final Integer value;

    static {
        Integer level;
        try {
            level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable notAndroid) {
            level = null;
        }
        value = level;
    }
}
