/*
 * Holds one BaseRandom, chosen once in the static initializer from SdkVersion.value. A null value
 * is treated like a new enough level and selects PlatformRandom.
 */
package app.util.random;

import platform.PlatformRandom;
import sdk.SdkVersion;

public abstract class RandomProvider {
    public static final BaseRandom provider;

    static {
        // Below API level 34 the per-thread fallback is used
        Integer num = SdkVersion.value;
        provider = (num == null || num.intValue() >= 34) ? new PlatformRandom() :
                new PerThreadRandom();
    }

    /**
     * Both constructors do nothing; the int argument is ignored.
     */
    public RandomProvider() {}

    public RandomProvider(int i) {}
}
