package app.utils

import java.math.BigInteger

/**
 * Fixed-width conversions between numbers and the byte fields of the BLE sensor tag protocol.
 */
object NumericConverter {

    /**
     * The value as exactly size bytes, big-endian (two's complement): longer values keep their
     * low bytes, shorter ones are sign-extended. For example 1_700_000_000 in 4 bytes is
     * 65 53 F1 00.
     */
    fun toBytes(value: BigInteger, size: Int): ByteArray {
        val raw = value.toByteArray()
        val fill: Byte = if (value.signum() < 0) -1 else 0
        return ByteArray(size) { index ->
            val rawIndex = raw.size - size + index
            if (rawIndex >= 0) raw[rawIndex] else fill
        }
    }

    /**
     * Reads bytes as one signed (two's complement) number, big-endian unless littleEndian; at most
     * 8 bytes. For example 65 53 F1 00 gives 1_700_000_000 and FF FF gives -1.
     */
    fun bytesToLongSigned(bytes: ByteArray, littleEndian: Boolean): Long {
        require(bytes.size in 1..8) { "Cannot read ${bytes.size} bytes as a long" }
        val ordered = if (littleEndian) bytes.reversedArray() else bytes
        return BigInteger(ordered).toLong()
    }
}
