package app.resource

/**
 * The raw bytes in stored order as upper-case hex, two digits a byte (e.g. revision bytes 01 0A
 * give "010A").
 */
class HexStringValue : TypedResource<String>() {

    override fun decodeValue(): String = raw.bytes.joinToString("") { String.format("%02X", it) }

    override fun toString(): String = value
}
