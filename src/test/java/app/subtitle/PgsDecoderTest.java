/*
 * Builds a small PGS display set by hand and decodes it with PgsDecoder, both as plain bytes and
 * wrapped in a zlib stream. It then checks the one resulting cue's pixels and placement. A missing
 * palette, or a section length that runs past the data, must yield no cue.
 */
package app.subtitle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cues.CueListSubtitle;
import text.SubtitleCue;

@RunWith(RobolectricTestRunner.class)
public class PgsDecoderTest {
    private static final int GREY = 0xFF808080;
    private static final int WHITE = 0xFFFFFFFF;

    /**
     * Each section is a type byte, a two-byte big-endian body length and the body. write keeps
     * only the low 8 bits, so a 12-byte body is written as 0 then 12.
     */
    private static void section(ByteArrayOutputStream out, int type, int... body) {
        out.write(type);
        out.write(body.length >> 8);
        out.write(body.length);
        for (int b : body) out.write(b);
    }

    /** Plane 100x50; a 4x2 bitmap at (25, 10); palette 1 grey, 2 white. */
    private static byte[] displaySet(boolean palette) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (palette) section(out, 20, 0, 0, 1, 128, 128, 128, 255, 2, 255, 128, 128, 255);
        // Runs: 1, 2, two transparent, an empty run, three of 1, then 2.
        section(out, 21, 0, 1, 0, 0x80, 0, 0, 14, 0, 4, 0, 2, 1, 2, 0, 2, 0, 0, 0, 0x83, 1, 2);
        section(out, 22, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 0, 10);
        section(out, 128);
        return out.toByteArray();
    }

    private static List<SubtitleCue> decode(byte[] data) {
        // The cast fails with ClassCastException if the decoder returns any other subtitle type.
        return ((CueListSubtitle) new PgsDecoder().decode(data.length, true, data)).cues;
    }

    private static void assertCue(List<SubtitleCue> cues) {
        assertEquals(1, cues.size());
        SubtitleCue cue = cues.get(0);
        int[] pixels = new int[8];
        // Stride 4 reads the 4x2 bitmap row by row into eight ints; 0 is a fully transparent
        // pixel.
        cue.bitmap.getPixels(pixels, 0, 4, 0, 0, 4, 2);
        assertEquals(2, cue.bitmap.getHeight());
        assertArrayEquals(new int[] {GREY, WHITE, 0, 0, GREY, GREY, GREY, WHITE}, pixels);
        // Placement is relative to the 100x50 plane: 25/100 = 0.25, 10/50 = 0.2, width 4/100 =
        // 0.04 and height 2/50 = 0.04.
        assertEquals(0.25f, cue.position, 0);
        assertEquals(0.2f, cue.line, 0);
        assertEquals(0.04f, cue.size, 0);
        assertEquals(0.04f, cue.bitmapHeight, 0);
    }

    @Test
    public void displaySetGivesOneCuePlainOrZlib() throws Exception {
        byte[] plain = displaySet(true);
        assertCue(decode(plain));
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // DeflaterOutputStream writes the zlib format, header and checksum included. Closing it
        // flushes the last block before the bytes are read.
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(plain);
        }
        assertCue(decode(zipped.toByteArray()));
    }

    @Test
    public void noPaletteOrOverlongSectionGivesNoCue() {
        assertTrue(decode(displaySet(false)).isEmpty());
        byte[] overlong = displaySet(true);
        overlong[16] = (byte) 0xFF; // the object section's length, now past the end
        assertTrue(decode(overlong).isEmpty());
    }
}
