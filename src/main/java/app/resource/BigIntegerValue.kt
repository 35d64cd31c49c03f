package app.resource

import java.math.BigInteger

/**
 * Decodes a numeric resource to its whole value, e.g. a timestamp in seconds; any fraction of the
 * scaled value is dropped.
 */
open class BigIntegerValue : TypedResource<BigInteger>() {

    override fun decodeValue(): BigInteger = decimal.toBigInteger()

    override fun toString(): String = value.toString()
}
