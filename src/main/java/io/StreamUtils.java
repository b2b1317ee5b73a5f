/*
 * Static close helper; only IOException is swallowed, so a null stream or a runtime exception
 * still propagates.
 */
package io;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    /** Closes the stream, ignoring a failure to close. */
    public static void closeQuietly(Closeable stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
