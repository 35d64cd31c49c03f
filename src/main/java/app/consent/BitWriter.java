package app.consent;

import java.util.Date;

/**
 * Writes fields of any bit width into a byte array, most significant bit first, as the IAB
 * consent string packs them.
 */
public class BitWriter {

    public final byte[] bytes;

    public BitWriter(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setBit(int index) {
        bytes[index / 8] |= (byte) (0x80 >>> (index % 8));
    }

    public void clearBit(int index) {
        bytes[index / 8] &= (byte) ~(0x80 >>> (index % 8));
    }

    /** Writes the low {@code width} bits of value at offset, highest bit first. */
    public void setBits(int offset, int width, long value) {
        for (int i = 0; i < width; i++) {
            if (((value >>> (width - 1 - i)) & 1L) != 0) {
                setBit(offset + i);
            } else {
                clearBit(offset + i);
            }
        }
    }

    /** Writes a date as deciseconds since the epoch. */
    public void setDate(int offset, int width, Date date) {
        setBits(offset, width, date.getTime() / 100);
    }
}
