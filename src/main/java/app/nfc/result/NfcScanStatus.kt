/*
 * Scan result status for NFC reads; SUCCESS is its only value.
 */
package app.nfc.result

enum class NfcScanStatus {
    SUCCESS
}
