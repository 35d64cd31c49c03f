/*
 * Reasons an NFC scan stops; only NFC_DISABLED and INTERNAL_SCANNER_ERROR count as errors.
 */
package h.i.nfc.device

import app.scan.StopReason

enum class NfcDeviceStatus : StopReason {

    TIMEOUT,
    NFC_DISABLED,
    USER_STOPPED,
    INTERNAL_SCANNER_ERROR;

    override val stringDescription: String get() = name

    override val isError: Boolean get() = this == NFC_DISABLED || this == INTERNAL_SCANNER_ERROR
}
