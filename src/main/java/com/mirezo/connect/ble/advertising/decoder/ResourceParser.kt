/*
 * Wraps the whole input, with no length check, in one ResourceValue for the fixed definition and
 * returns it as a one-element list.
 */
package com.mirezo.connect.ble.advertising.decoder

import app.resource.ResourceValue
import h.i.a.e.a.b.model.Resource

class ResourceParser(override val id: Int, override val size: Int, val resourceDefinition: Resource) : Parser {

    override fun parse(bytes: ByteArray): Any {
        val resource = ResourceValue(resourceDefinition, bytes)
        return listOf(resource)
    }
}
