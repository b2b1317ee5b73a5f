/*
 * A ThreadLocal whose initialValue switches on index: 4 gives each thread its own new Random on
 * its first get, and any other index starts at null.
 */
package support;

import java.util.Random;

/** A thread-local whose index says what each thread's first value is; 4 is a new Random. */
public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int index;

    public IndexedThreadLocal(int index) {
        this.index = index;
    }

    @Override
    protected Object initialValue() {
        switch (index) {
            case 4:
                return new Random();
            default:
                return null;
        }
    }
}
