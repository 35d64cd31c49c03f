/*
 * Fixed command byte arrays sent to the tag through IsoDep.transceive; NfcUtil sends
 * SelectAidCommand and ReadBinaryCommand directly.
 */
package app.nfc.smart.nfcutil.datamodel

object NfcCommand {
    val SelectAidCommand = byteArrayOf(0, 164.toByte(), 0, 0, 2, 63, 0, 0)
    val SelectFileCommand = byteArrayOf(0, 164.toByte(), 0, 0, 2)
    val UpdateNdefCommand = byteArrayOf(128.toByte(), 220.toByte(), 0, 255.toByte(), 0)
    val ReadBinaryCommand = byteArrayOf(0, 176.toByte(), 0, 0, 255.toByte())
    val UpdateBinaryCommand = byteArrayOf(0, 214.toByte(), 0, 0)
}
