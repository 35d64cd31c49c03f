package app.scan.exception

/**
 * Why a scan failed. The scanners raise the NFC and back-end errors by name; a scan that stops on
 * an error passes its stop reason on by name (valueOf), so every error-stop reason of the scanners
 * is here too.
 */
enum class ScanErrorType {
    ASSET_API_ERROR,
    AUTH_ERROR,
    TOKEN_EXCEPTION,
    NO_INTERNET_CONNECTIVITY,
    DISABLED,
    READ_NOT_SUPPORTED,
    INVALID_TAG_DATA,
    TIMEOUT,
    OTHER,
    USER_STOPPED,
    MAX_TAGS_LIMIT,
    LOCATION_PERMISSION_NOT_GRANTED,
    LOCATION_DISABLED,
    BLUETOOTH_DISABLED,
    BLUETOOTH_INTERNAL_SCANNER_ERROR,
    NFC_DISABLED,
    NFC_INTERNAL_SCANNER_ERROR,
    INTERNAL_SCANNER_ERROR,
    INTERNAL_ERROR,
    // NFC errors the battery lock screens tell apart (their NFCErrorTypes)
    DISCONNECTED_BATTERY,
    NFC_NOT_AVAILABLE
}
