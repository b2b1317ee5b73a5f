/*
 * Supplies the Random that the IndexedThreadLocal store returns for the calling thread, cast from
 * the store's value.
 */
package app.util.random;

import java.util.Random;

import support.IndexedThreadLocal;

public final class PerThreadRandom extends BaseRandom {
    public final IndexedThreadLocal store;

    public PerThreadRandom() {
        this.store = new IndexedThreadLocal(4);
    }

    @Override
    public final Random getRandom() {
        return (Random) store.get();
    }
}
