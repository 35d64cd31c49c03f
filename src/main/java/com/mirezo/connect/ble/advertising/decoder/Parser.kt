/*
 * Shared contract for block decoders: an id, a size and parse.
 */
package com.mirezo.connect.ble.advertising.decoder

interface Parser {
    fun parse(bytes: ByteArray): Any

    val id: Int
    val size: Int
}
