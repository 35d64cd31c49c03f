/*
 * Characteristic request for a read, with the same UUID and byte buffer fields as a write.
 */
package app.ble.channel

import java.util.UUID

class ReadRequest(
    override val characteristicUUID: UUID,
    override val byteBuffer: ByteArray
) : CharacteristicRequest
