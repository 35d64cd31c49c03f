/*
 * Builds the request that switches FTM on or off. Both forms share the command code and command
 * bytes and differ only in the one-byte payload, 0x01 or 0x00.
 */
package vellator.nfc.communication

import h.i.nfc.channel.NfcRequest

internal class FtmToggleCommand(enable: Boolean) : NfcRequest(
        commandCode = 0x02.toByte(),
        cmd = ENABLE_COMMAND,
        payload = if(enable) VALUE_ON else VALUE_OFF) {

    companion object {
        private val ENABLE_COMMAND = byteArrayOf(0xAE.toByte(), 0x02, 0x0D)
        private val VALUE_ON = byteArrayOf(0x01)
        private val VALUE_OFF = byteArrayOf(0x00)
    }
}
