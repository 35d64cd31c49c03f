/*
 * Abstracts NFC availability checks and a refresh action behind three methods.
 */
package app.nfc.battery

interface NfcAvailability {
    fun isAvailable(): Boolean
    fun refresh()
    fun isEnabled(): Boolean
}
