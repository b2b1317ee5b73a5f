/*
 * Returns ThreadLocalRandom for the calling thread; the returned instance should not be handed to
 * other threads.
 */
package platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.util.random.BaseRandom;

/** The platform's own per-thread Random. */
public final class PlatformRandom extends BaseRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
