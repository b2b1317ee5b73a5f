/*
 * Abstract source of Random instances; each subclass decides how instances map to threads.
 */
package app.util.random;

import java.util.Random;

/** Gives the Random to use on the calling thread. */
public abstract class BaseRandom {
    public abstract Random getRandom();
}
