/*
 * Holds a value as raw bytes and converts it to and from numbers, strings and booleans. Sized
 * numeric constructors pass a BigInteger and a width to AppUtils.toLittleEndianBytes, while the
 * BigDecimal-only constructor reverses the big-endian two's-complement bytes, so its length
 * follows the value. asBigDecimal reverses again before reading, and asInt and asBoolean go
 * through AppUtils.toBigInteger. Strings use UTF-8 both ways.
 */
package app.resource;

import app.utils.AppUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

public class BinaryValue {

    public final byte[] bytes;

    public BinaryValue(byte[] bytes) {
        int size = bytes.length;
        this.bytes = bytes;
    }

    public BinaryValue(byte[] bytes, int size) {
        this.bytes = bytes;
    }

    public BinaryValue(BigDecimal value) {
        // The fraction is dropped, e.g. 300.9 becomes 300, whose bytes {0x01, 0x2C} are stored as
        // {0x2C, 0x01}.
        BigInteger integer = value.toBigInteger();
        this.bytes = AppUtils.reverse(integer.toByteArray());
        int size = integer.toByteArray().length;
    }

    public BinaryValue(BigDecimal value, int size) {
        this.bytes = AppUtils.toLittleEndianBytes(value.toBigInteger(), size);
    }

    public BinaryValue(String string) {
        this.bytes = string.getBytes(StandardCharsets.UTF_8);
        int size = this.bytes.length;
    }

    public BinaryValue(int value, int size) {
        this.bytes = AppUtils.toLittleEndianBytes(BigInteger.valueOf(value), size);
    }

    public BinaryValue(long value, int size) {
        this.bytes = AppUtils.toLittleEndianBytes(BigInteger.valueOf(value), size);
    }

    public boolean asBoolean() {
        BigInteger i = AppUtils.toBigInteger(this.bytes, true);
        return i.intValue() == 1;
    }

    public BigDecimal asBigDecimal() {
        // Null or empty bytes read as zero rather than failing.
        if (bytes == null || bytes.length == 0) {
            return new BigDecimal(BigInteger.ZERO);
        }
        byte[] bytes = AppUtils.reverse(this.bytes);
        BigInteger bigInteger = new BigInteger(bytes);
        return new BigDecimal(bigInteger);
    }

    public int asInt() {
        BigInteger value = AppUtils.toBigInteger(this.bytes, true);
        return value.intValue();
    }

    public String asString() {
        return this.bytes == null ? "NULL" : new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        BigDecimal asBigDecimal = asBigDecimal();
        return asBigDecimal.toString();
    }
}
