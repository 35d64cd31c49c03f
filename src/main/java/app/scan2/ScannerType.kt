/*
 * Tags scan events with the scanner that produced them, BLE or NFC.
 */
package app.scan2

enum class ScannerType {
    BLE,
    NFC
}
