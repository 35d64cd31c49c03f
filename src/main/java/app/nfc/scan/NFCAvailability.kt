/*
 * Contract for checking NFC support and state, and for opening the NFC settings screen.
 */
package app.nfc.scan

interface NFCAvailability {
    fun isNfcEnabled(): Boolean
    fun isNfcSupported(): Boolean
    fun openNfcSettings()
}
