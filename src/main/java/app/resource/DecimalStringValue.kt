package app.resource

/**
 * Decodes a number that is read as text, such as a serial number: the physical value in plain
 * digits, e.g. bytes of 310000000 give "310000000".
 */
class DecimalStringValue : TypedResource<String>() {

    override fun decodeValue(): String = decimal.toPlainString()

    override fun toString(): String = value
}
