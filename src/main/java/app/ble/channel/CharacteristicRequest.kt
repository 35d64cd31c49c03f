/*
 * Command addressed to one characteristic UUID, together with the bytes it carries.
 */
package app.ble.channel

import communication.Command
import java.util.UUID

interface CharacteristicRequest : Command {
    val characteristicUUID: UUID
    val byteBuffer: ByteArray
}
