package app.nfc.scan.result

/**
 * State of the NFC reader as the scanner reports it to its scan and command callbacks: reader
 * mode switched on (ACTIVE) or off (INACTIVE), a scan or command STARTED, and STOPPED.
 */
enum class ScanState {
    ACTIVE,
    INACTIVE,
    STARTED,
    STOPPED
}
