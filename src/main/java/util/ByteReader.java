/*
 * A cursor over a byte array: reads advance position, and limit marks how many bytes are valid. No
 * read checks position against limit, so callers consult bytesLeft first.
 */
package util;

/** A byte array read big-endian from position up to limit. */
public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Reads the first limit bytes of data from the start. */
    public void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    /** Empties the reader for limit new bytes, growing data when it is too small. */
    public void reset(int limit) {
        if (data.length < limit) {
            // Growing discards the old contents; an array that is already large enough is reused,
            // so earlier bytes stay there until overwritten.
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        // Masking with 0xFF turns a signed byte such as -1 into 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the operands left to right, so the first byte read is the high one: 0x12
        // then 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        // Bytes 0x01 0x02 0x03 give 0x010203.
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void readBytes(byte[] target, int offset, int length) {
        // arraycopy throws IndexOutOfBoundsException if data or target is too short; position
        // moves only after the copy succeeds.
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
