/*
 * Lists reasons a scan start can fail, as StartFailReason values.
 */
package app.scan2

enum class ScanError : StartFailReason {
    SCANNER_ALREADY_STARTED,
    LOCATION_PERMISSION_NOT_GRANTED,
    LOCATION_DISABLED,
    BLUETOOTH_DISABLED,
    NFC_NOT_SUPPORTED,
    NFC_DISABLED,
    NFC_DISPATCH_ACTIVITY_NOT_PASSED
}
