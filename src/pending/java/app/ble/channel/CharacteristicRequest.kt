package app.ble.channel

import communication.Request
import java.util.UUID

/**
 * Names the target characteristic; byteBuffer is the payload sent with it.
 */
interface CharacteristicRequest : Request {
    val characteristicUUID: UUID
    val byteBuffer: ByteArray
}
