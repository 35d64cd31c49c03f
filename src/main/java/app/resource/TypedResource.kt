package app.resource

/**
 * Base of the decoders whose raw form is the resource's own bytes (little-endian, as BinaryValue
 * encodes numbers); subclasses only say how the value of type [T] is read from them.
 */
abstract class TypedResource<T> : ResourceDecoder<BinaryValue, T>() {

    override fun getRaw(): BinaryValue = BinaryValue(rawBytes, size)

    override fun encode(value: BinaryValue?): ByteArray? = value?.bytes
}
