package app.resource

/**
 * A counter read as its physical (scaled) value, cut to a whole number.
 */
class LongSubValue : TypedResource<Long>() {

    override fun decodeValue(): Long = decimal.toLong()

    override fun toString(): String = value.toString()
}
