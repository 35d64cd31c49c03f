/*
 * Closed set of confirm outcomes: NFC scan state change, failure with its exception, or success.
 */
package app.sbe.presentation.disablebattery.datamodel

import app.nfc.scan.result.ScanState

sealed class ConfirmLockEvent {
    data class NfcStateChanged(val newState: ScanState): ConfirmLockEvent()
    data class BatteryLockFailure(val exception: Exception): ConfirmLockEvent()
    object BatteryLockSuccess : ConfirmLockEvent()
}
