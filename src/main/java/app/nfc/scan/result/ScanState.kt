package app.nfc.scan.result

/**
 * State of the NFC reader as the scanner reports it to its scan and command callbacks: reader
 * mode switched on (ACTIVE) or off (INACTIVE), a scan or command STARTED, and STOPPED; for the
 * battery lock screens also a valid battery in reach (VALID_BATTERY) and NFC switched off
 * (NFC_OFF), the NfcStateTypes of those screens.
 */
enum class ScanState {
    ACTIVE,
    INACTIVE,
    STARTED,
    STOPPED,
    VALID_BATTERY,
    NFC_OFF
}
