package app.resource

class ValueBytesConverter : ResourceDecoder<BinaryValue>() {
    override val raw: BinaryValue
        get() = BinaryValue(rawValue, dataType)

    override fun toBytes(value: BinaryValue): ByteArray {
        return value.bytes
    }

    override fun decodeValue(): BinaryValue {
        return raw
    }

    override fun toString(): String {
        return value.toString()
    }
}
