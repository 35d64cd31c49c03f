/*
 * Lists why a compound scan could not start, and converts each ScanError into the constant of the
 * same name.
 */
package app.scan2

enum class CompoundStartFailReason : StartFailReason {
    SCANNER_ALREADY_STARTED,
    LOCATION_PERMISSION_NOT_GRANTED,
    LOCATION_DISABLED,

    BLUETOOTH_DISABLED,

    NFC_NOT_SUPPORTED,
    NFC_DISABLED,
    NFC_DISPATCH_ACTIVITY_NOT_PASSED;

    companion object {
        /**
         * The when is used as an expression without an else branch, so it compiles only while
         * every ScanError case is covered, and a new ScanError value forces a matching entry here.
         * Example: ScanError.NFC_DISABLED gives NFC_DISABLED.
         */
        fun from(compoundScannerStartFailReason: ScanError): CompoundStartFailReason =
            when (compoundScannerStartFailReason) {
                ScanError.SCANNER_ALREADY_STARTED -> {
                    SCANNER_ALREADY_STARTED
                }

                ScanError.LOCATION_PERMISSION_NOT_GRANTED -> {
                    LOCATION_PERMISSION_NOT_GRANTED
                }

                ScanError.LOCATION_DISABLED -> {
                    LOCATION_DISABLED
                }

                ScanError.BLUETOOTH_DISABLED -> {
                    BLUETOOTH_DISABLED
                }

                ScanError.NFC_NOT_SUPPORTED -> {
                    NFC_NOT_SUPPORTED
                }

                ScanError.NFC_DISABLED -> {
                    NFC_DISABLED
                }

                ScanError.NFC_DISPATCH_ACTIVITY_NOT_PASSED -> {
                    NFC_DISPATCH_ACTIVITY_NOT_PASSED
                }
            }
    }
}
