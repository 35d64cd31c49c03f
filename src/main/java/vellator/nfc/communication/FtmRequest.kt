/*
 * Builds the fixed list of four NFC requests for one FTM key write: toggle on, a register read,
 * the key write, then toggle off. NfcBatteryChannel picks these requests by index, so their order
 * here must not change.
 */
package vellator.nfc.communication

import communication.Command
import h.i.nfc.channel.NfcRequest

internal class FtmRequest(val key: String) : Command {

    val commands: List<NfcRequest>

    companion object {
        private val ENABLE_HEADER = byteArrayOf(0xAA.toByte(), 0x02)

        private val WRITE_HEADER = byteArrayOf(0x0A, 0x3C)

        private val HEADER_PREFIX = byteArrayOf(0x40, 0x00, 0x00, 0x00)
    }


    init {
        val commandList = mutableListOf<NfcRequest>()

        commandList.add(FtmToggleCommand(true))
        commandList.add(NfcRequest(commandCode = 0x02.toByte(), cmd = byteArrayOf(0xAD.toByte(), 0x02), payload = byteArrayOf(0x0D)))

        // Worked example: headerLength is 2 + 4 + 1 = 7, so keys of up to 248 characters pass. Key
        // abc gives payloadLength 10, data of 10 bytes, and a payload of 11 bytes that starts with
        // 9.
        val headerLength = WRITE_HEADER.size + HEADER_PREFIX.size + 1
        // the payload length has to fit into a single byte
        if (key.length > 255 - headerLength) {
            throw IllegalArgumentException("Key is too long")
        }
        val payloadLength = (key.length + headerLength).toByte()
        val headers = WRITE_HEADER + payloadLength + HEADER_PREFIX

        val data = headers + key.toByteArray()

        commandList.add(NfcRequest(commandCode = 0x02.toByte(), cmd = ENABLE_HEADER, payload = byteArrayOf((data.size - 1).toByte()) + data))
        commandList.add(FtmToggleCommand(false))

        commands = commandList.toList()
    }
}
