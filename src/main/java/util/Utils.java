/*
 * Static byte and number helpers: zlib inflation from one ByteReader into another through an
 * Inflater the caller owns, and clamping an int into a range.
 */
package util;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class Utils {
    /**
     * Inflates the zlib bytes left in input into output's data and limit. Returns false when the
     * bytes are not a whole zlib stream; output is then left as it was.
     */
    public static boolean inflate(ByteReader input, ByteReader output, Inflater inflater) {
        // The buffer starts at twice the compressed size, or at output's current array length if
        // that is larger. For example, 10 bytes left and an 8-byte output array give a 20-byte
        // buffer, which is doubled to 40 whenever it fills before the stream ends.
        byte[] out = new byte[Math.max(output.data.length, input.bytesLeft() * 2)];
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int length = 0;
            while (true) {
                length += inflater.inflate(out, length, out.length - length);
                if (inflater.finished()) {
                    output.setData(out, length);
                    return true;
                }
                if (inflater.needsInput() || inflater.needsDictionary()) {
                    return false;
                }
                if (length == out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            // Resetting on every exit path leaves the shared Inflater ready for the next call,
            // including after a format error.
            inflater.reset();
        }
    }

    /**
     * If min > max, min wins; for example, (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
     */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
