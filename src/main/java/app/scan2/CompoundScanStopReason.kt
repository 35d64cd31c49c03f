/*
 * Lists why a compound scan stopped; every reason except TIMEOUT and USER_STOPPED counts as an
 * error, and each description is simply the constant's name.
 */
package app.scan2

import app.scan.StopReason

enum class CompoundScanStopReason : StopReason {
    TIMEOUT,
    USER_STOPPED,

    NFC_DISABLED,
    NFC_INTERNAL_SCANNER_ERROR,

    LOCATION_PERMISSION_NOT_GRANTED,
    LOCATION_DISABLED,

    BLUETOOTH_DISABLED,
    BLUETOOTH_INTERNAL_SCANNER_ERROR;

    override val stringDescription: String
        get() = name

    override val isError: Boolean
        get() = this != TIMEOUT && this != USER_STOPPED
}
