package app.ats

/**
 * This is a separate type from ScanStopReason, which is the type the listeners in this package
 * receive.
 */
enum class ScanErrorReason {
    /**
     * Location is disabled on the device.
     */
    LOCATION_DISABLED,

    /**
     * Bluetooth (BLE) is disabled on device.
     */
    BLUETOOTH_DISABLED,

    /**
     * Network (internet) error.
     */
    INTERNET_ERROR,

    /**
     * App internal error.
     */
    INTERNAL_ERROR,

    /**
     * Device is in the doze mode
     */
    DISABLED_IN_DOZE,

    /**
     * Authentication error.
     */
    AUTH_ERROR,

    SCHEDULER_OS_ABORTED
}
