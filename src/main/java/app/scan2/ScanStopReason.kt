package app.scan2

import app.scan.StopReason

/**
 * Why a BLE or NFC scan stopped, as the scanners report it to their callbacks. A user's stop, the
 * scan's timeout and the tag limit end a scan normally; the others are errors.
 */
enum class ScanStopReason(override val isError: Boolean, override val stringDescription: String) : StopReason {
    TIMEOUT(false, "scan timed out"),
    USER_STOPPED(false, "stopped by the user"),
    MAX_TAGS_LIMIT(false, "maximum number of tags reached"),
    LOCATION_PERMISSION_NOT_GRANTED(true, "location permission not granted"),
    LOCATION_DISABLED(true, "location disabled"),
    BLUETOOTH_DISABLED(true, "bluetooth disabled"),
    BLUETOOTH_INTERNAL_SCANNER_ERROR(true, "bluetooth scanner error"),
    NFC_DISABLED(true, "NFC disabled"),
    NFC_INTERNAL_SCANNER_ERROR(true, "NFC scanner error"),
    INTERNAL_SCANNER_ERROR(true, "scanner error"),
    INTERNAL_ERROR(true, "internal error"),
}
