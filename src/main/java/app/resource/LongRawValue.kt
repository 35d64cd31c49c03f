package app.resource

/**
 * A number read from the raw bytes as stored (little-endian, signed), with no scale applied.
 */
class LongRawValue : TypedResource<Long>() {

    override fun decodeValue(): Long = raw.asBigDecimal().toLong()

    override fun toString(): String = value.toString()
}
