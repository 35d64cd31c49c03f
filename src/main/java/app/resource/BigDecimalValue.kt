package app.resource

import java.math.BigDecimal

/**
 * Decodes a numeric resource to its physical value: the integer of its bytes (signed as the value
 * type says) scaled by 10^exp, e.g. integer 215 with exp -1 gives 21.5.
 */
open class BigDecimalValue : TypedResource<BigDecimal>() {

    override fun decodeValue(): BigDecimal = decimal

    override fun toString(): String = value.toPlainString()
}

/** The same decoder under the name the advertisement parsers use for ids and material numbers. */
typealias BigDecimalTwoValue = BigDecimalValue
