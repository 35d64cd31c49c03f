/*
 * Keeps resource bytes undecoded: the raw form wraps them with their size in a BinaryValue,
 * decoding returns it as is, and encoding hands back its bytes.
 */
package app.resource

class ValueBytesConverter : ResourceDecoder<BinaryValue, BinaryValue>() {
    override fun getRaw(): BinaryValue = BinaryValue(rawBytes, size)

    override fun encode(value: BinaryValue): ByteArray {
        return value.bytes
    }

    override fun decodeValue(): BinaryValue {
        return raw
    }

    override fun toString(): String {
        return value.toString()
    }
}
