package app.resource

/**
 * A measurement (e.g. a temperature) read as its physical (scaled) value.
 */
class FloatAltValue : TypedResource<Float>() {

    override fun decodeValue(): Float = decimal.toFloat()

    override fun toString(): String = value.toString()
}
