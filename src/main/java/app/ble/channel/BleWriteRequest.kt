/*
 * Characteristic request that carries the bytes to write and whether the write expects a response.
 */
package app.ble.channel

import java.util.UUID

data class BleWriteRequest(
    override val characteristicUUID: UUID,
    override val byteBuffer: ByteArray,
    val isWriteWithResponse: Boolean
) : CharacteristicRequest
