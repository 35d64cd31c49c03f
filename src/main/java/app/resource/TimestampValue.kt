package app.resource

/**
 * A time span or time stamp in whole seconds, read as its physical value.
 */
class TimestampValue : TypedResource<Long>() {

    override fun decodeValue(): Long = decimal.toLong()

    override fun toString(): String = value.toString()
}
