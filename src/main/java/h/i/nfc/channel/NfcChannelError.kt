/*
 * Error codes that NFC channels report to their listeners and to the retry logic.
 */
package h.i.nfc.channel

enum class NfcChannelError {
    CONNECTION_ERROR,
    DISCONNECTION_ERROR,
    WRITE_ERROR,
    TAG_REMOVED,
    CONNECTION_TIMEOUT,
    NFC_DISABLED,
}
