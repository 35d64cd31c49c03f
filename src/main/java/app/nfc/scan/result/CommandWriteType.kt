package app.nfc.scan.result

/**
 * Kind of command the NFC scanner writes to a tool; locking a smart battery is the one sent.
 */
enum class CommandWriteType {
    SBE_LOCK_BATTERY
}
