/*
 * Builds a tag command frame: the command code byte, then cmd, then payload.
 */
package h.i.nfc.channel

import communication.Command

open class NfcRequest(commandCode: Byte, cmd: ByteArray, payload: ByteArray) : Command {
    val data = byteArrayOf(commandCode) + cmd + payload
}
