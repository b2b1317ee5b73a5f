// Stand-in for ExoPlayer's DefaultLoadControl (not the real library): the buffer-duration check.
package w2;

public final class j_2 {
    /**
     * Arguments are neither checked nor kept, unlike DefaultLoadControl.
     */
    public j_2(e4.k_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
    }

    public static void a(int value, int minimum, String name, String minimumName) {
        if (value < minimum) throw new IllegalArgumentException(name + " cannot be less than " + minimumName);
    }
}
