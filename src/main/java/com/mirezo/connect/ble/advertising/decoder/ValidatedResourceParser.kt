/*
 * Decodes the input like the plain resource parser, then reads it as an exact long and throws
 * ValueOutOfRangeException when the validator rejects it, so a rejected value is never returned.
 */
package com.mirezo.connect.ble.advertising.decoder

import app.filter.ValueFilter
import app.resource.ResourceValue
import h.i.a.e.a.b.model.Resource

class ValidatedResourceParser(override val id: Int, override val size: Int, val resourceDefinition: Resource, val validator: ValueFilter<in Long>) : Parser {
    override fun parse(bytes: ByteArray): Any {
        val resource = ResourceValue(resourceDefinition, bytes)
        val value = resource.typedValue.decimal.longValueExact()
        if (!validator.matches(value)) {
            throw ValueOutOfRangeException(value)
        }
        return listOf(resource)
    }
}
