/*
 * Decodes one sample of bitmap subtitles into a list of cues. Each call may first inflate zlib
 * data, then clears the shared PgsCueState and walks sections that each start with a type byte and
 * a 16-bit length. Palette (20), bitmap data (21) and geometry (22) sections fill that state. An
 * end section (128) turns the state into one bitmap cue when every piece is present, then clears
 * it again. So one sample can hold several display sets, and nothing carries over from the
 * previous call.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Color;

import cues.CueListSubtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import text.SubtitleCue;
import text.SubtitleDecoderBase;
import text.SubtitleResult;

import util.ByteReader;
import util.Utils;

public final class PgsDecoder extends SubtitleDecoderBase {
    /**
     * Holds the sample being parsed. It is switched to the inflated bytes when inflation succeeds.
     */
    public final ByteReader buffer;
    public final ByteReader inflated;
    public final PgsCueState state;
    /**
     * Created on the first compressed sample and then reused for later calls.
     */
    public Inflater inflater;

    public PgsDecoder() {
        buffer = new ByteReader();
        inflated = new ByteReader();
        state = new PgsCueState();
    }

    @Override
    public final SubtitleResult decode
            (int len, boolean isKeyframe, byte[] data) {
        this.buffer.setData(data, len);
        // 0x78 marks zlib-compressed input
        if ((this.buffer.bytesLeft() > 0) && ((this.buffer.data[this.buffer.position] & 255) == 120)) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // The buffer switches to the inflated bytes only when inflate reports success;
            // otherwise parsing continues on the bytes as received.
            if (Utils.inflate(this.buffer, this.inflated, this.inflater)) {
                this.buffer.setData(this.inflated.data, this.inflated.limit);
            }
        }
        // Clear all state at the start of each call, so a partial display set from an earlier
        // sample can never produce a cue here.
        this.state.planeWidth = 0;
        int[] palette = this.state.colors;
        ByteReader objectBuffer = this.state.bitmapData;
        this.state.planeHeight = 0;
        this.state.bitmapX = 0;
        this.state.bitmapY = 0;
        this.state.bitmapWidth = 0;
        this.state.bitmapHeight = 0;
        objectBuffer.reset(0);
        this.state.colorsSet = false;
        ArrayList<SubtitleCue> list = new ArrayList<>();
        // A section header takes 3 bytes: the type and a 2-byte length. Fewer trailing bytes are
        // ignored.
        while (this.buffer.bytesLeft() >= 3) {
            SubtitleCue cue = null;
            int nextIndex;
            int dataLength;
            int limit = this.buffer.limit;
            int sectionType = this.buffer.readUnsignedByte();
            int sectionLength = this.buffer.readUnsignedShort();
            // The end of this section. After the switch the reader jumps here, whatever the
            // handler consumed.
            int position = this.buffer.position + sectionLength;
            // A section that claims more bytes than remain moves the reader to the limit, which
            // ends the loop and yields no cue for it.
            if (position > limit) {
                this.buffer.setPosition(limit);
                cue = null;

            } else {
                switch (sectionType) {
                    case 20:
                        // The payload is 2 header bytes plus 5-byte entries, so a valid length
                        // leaves a remainder of 2 when divided by 5. For example, length 12 gives
                        // 12 / 5 = 2 entries. Any other length leaves the palette untouched.
                        if (sectionLength % 5 == 2) {
                            this.buffer.skipBytes(2);
                            // Indices not listed in this section become 0, which is fully
                            // transparent.
                            Arrays.fill(palette, 0);
                            int entryCount = sectionLength / 5;
                            // each palette entry is index, Y, Cr, Cb and alpha
                            for (int entry = 0; entry < entryCount; entry++) {
                                int paletteIndex = this.buffer.readUnsignedByte();
                                int luma = this.buffer.readUnsignedByte();
                                int cr = this.buffer.readUnsignedByte();
                                int cb = this.buffer.readUnsignedByte();
                                int alpha = this.buffer.readUnsignedByte();
                                double yValue = luma;
                                double crValue = cr - 128;
                                double cbValue = cb - 128;
                                // Full-range YCbCr to RGB, with each channel clamped to 0..255 and
                                // alpha in the top byte. For example, Y 128 with Cr and Cb at 128
                                // gives zero chroma, so R = G = B = 128.
                                palette[paletteIndex] = (Utils.constrainValue((int) ((1.402d * crValue) + yValue), 0, 255) << 16) | (Utils.constrainValue((int) ((yValue - (0.34414d * cbValue)) - (0.71414d * crValue)), 0, 255) << 8) | (alpha << 24) | Utils.constrainValue((int) ((cbValue * 1.772d) + yValue), 0, 255);
                            }
                            this.state.colorsSet = true;
                            break;
                        }
                        break;
                    case 21:
                        // After 3 skipped bytes comes a flags byte. Its 0x80 bit marks the first
                        // fragment, which carries a 3-byte data length plus the width and height.
                        if (sectionLength >= 4) {
                            this.buffer.skipBytes(3);
                            int remaining = sectionLength - 4;
                            if ((this.buffer.readUnsignedByte() & 128) != 0) {
                                // The 7 bytes are the length (3), width (2) and height (2). The
                                // length counts the width and height, so only dataLength - 4 bytes
                                // of pixel data are expected.
                                if (remaining >= 7 && (dataLength = this.buffer.readUnsignedInt24()) >= 4) {
                                    this.state.bitmapWidth = this.buffer.readUnsignedShort();
                                    this.state.bitmapHeight = this.buffer.readUnsignedShort();
                                    this.state.bitmapData.reset(dataLength - 4);
                                    remaining -= 7;
                                } else {
                                    break;
                                }
                            }
                            // Fragments append at the current position, and only as many bytes as
                            // still fit are copied. Any surplus is skipped by the jump to the
                            // section end.
                            int objectPosition = this.state.bitmapData.position;
                            int objectLimit = this.state.bitmapData.limit;
                            if (objectPosition < objectLimit && remaining > 0) {
                                int min = Math.min(remaining, objectLimit - objectPosition);
                                this.buffer.readBytes(this.state.bitmapData.data, objectPosition, min);
                                this.state.bitmapData.setPosition(objectPosition + min);
                                break;
                            }
                        }
                        break;
                    case 22:
                        // Reads 2 + 2 + 11 + 2 + 2 = 19 bytes: the plane size, skipped fields, and
                        // the bitmap's x and y offsets.
                        if (sectionLength >= 19) {
                            this.state.planeWidth = this.buffer.readUnsignedShort();
                            this.state.planeHeight = this.buffer.readUnsignedShort();
                            this.buffer.skipBytes(11);
                            this.state.bitmapX = this.buffer.readUnsignedShort();
                            this.state.bitmapY = this.buffer.readUnsignedShort();
                            break;
                        }
                        break;
                    case 128:
                        // A cue is built only when the plane and bitmap sizes are nonzero, a
                        // palette was set, and the bitmap data is completely filled (position
                        // equals limit).
                        if (!(this.state.planeWidth == 0 || this.state.planeHeight == 0 || this.state.bitmapWidth == 0 || this.state.bitmapHeight == 0 || this.state.bitmapData.limit == 0 || this.state.bitmapData.position != this.state.bitmapData.limit || !this.state.colorsSet)) {
                            this.state.bitmapData.setPosition(0);
                            int pixelCount = this.state.bitmapWidth * this.state.bitmapHeight;
                            int[] pixels = new int[pixelCount];
                            int index = 0;
                            // run-length encoded palette indices
                            while (index < pixelCount) {
                                int colorIndex = this.state.bitmapData.readUnsignedByte();
                                if (colorIndex != 0) {
                                    pixels[index] = palette[colorIndex];
                                    nextIndex = index + 1;
                                } else {
                                    int runFlags = this.state.bitmapData.readUnsignedByte();
                                    if (runFlags != 0) {
                                        int runLength = (runFlags & 64) == 0 ? runFlags & 63 : ((runFlags & 63) << 8) | this.state.bitmapData.readUnsignedByte();
                                        int runColor = (runFlags & 128) == 0 ? 0 : palette[this.state.bitmapData.readUnsignedByte()];
                                        // A run that would pass the end of the bitmap is cut at
                                        // pixelCount.
                                        nextIndex = Math.min(index + runLength, pixelCount);
                                        Arrays.fill(pixels, index, nextIndex, runColor);
                                    } else {
                                        // A zero flags byte consumes two bytes and writes no
                                        // pixels.
                                        continue;
                                    }
                                }
                                index = nextIndex;
                            }
                            // The bitmap's y and x offsets, width and height are each passed as
                            // fractions of the plane. For example, bitmapX 480 in a plane 1920
                            // wide gives 0.25.
                            cue = new SubtitleCue(null, null, null, Bitmap.createBitmap(pixels, this.state.bitmapWidth, this.state.bitmapHeight, Bitmap.Config.ARGB_8888), ((float) this.state.bitmapY) / ((float) this.state.planeHeight), 0, 0, ((float) this.state.bitmapX) / ((float) this.state.planeWidth), 0, Integer.MIN_VALUE, -Float.MAX_VALUE, ((float) this.state.bitmapWidth) / ((float) this.state.planeWidth), ((float) this.state.bitmapHeight) / ((float) this.state.planeHeight), false, Color.BLACK, Integer.MIN_VALUE, 0.0f);
                        } else {
                            cue = null;
                        }
                        // State is cleared after every end section, whether or not a cue was
                        // built, so the next display set in this sample starts empty.
                        this.state.planeWidth = 0;
                        this.state.planeHeight = 0;
                        this.state.bitmapX = 0;
                        this.state.bitmapY = 0;
                        this.state.bitmapWidth = 0;
                        this.state.bitmapHeight = 0;
                        this.state.bitmapData.reset(0);
                        this.state.colorsSet = false;
                        break;
                    default:
                        cue = null;
                        break;
                }
                // Realigns on the next section header even if the handler read less than
                // sectionLength or stopped early.
                this.buffer.setPosition(position);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        return new CueListSubtitle(1, Collections.unmodifiableList(list));
    }
}
