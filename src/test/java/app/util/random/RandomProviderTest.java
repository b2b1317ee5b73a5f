/*
 * Pins the SDK level the test runs at and checks that RandomProvider picks PlatformRandom there.
 * It also checks that PerThreadRandom hands each thread its own Random and reuses it on repeated
 * calls.
 */
package app.util.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.PlatformRandom;
import sdk.SdkVersion;

@RunWith(RobolectricTestRunner.class)
public class RandomProviderTest {
    @Test
    public void platformRandomAtSdk35AndOneRandomPerThread() throws Exception {
        assertEquals(Integer.valueOf(35), SdkVersion.value);
        assertTrue(RandomProvider.provider instanceof PlatformRandom);

        PerThreadRandom perThread = new PerThreadRandom();
        Random mine = perThread.getRandom();
        assertSame(mine, perThread.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = perThread.getRandom());
        thread.start();
        // join makes the other thread's write to other[0] visible here before it is read.
        thread.join();
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }
}
