package com.quanenix.sdk.resource.model.value

import app.resource.TypedResource

/**
 * A small number (e.g. a broadcast version) read from the raw bytes as an unsigned value.
 */
class LongByteValue : TypedResource<Long>() {

    override fun decodeValue(): Long = raw.asInt().toLong() and 0xFFFFFFFFL

    override fun toString(): String = value.toString()
}
