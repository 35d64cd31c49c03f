/*
 * Closed set of NFC write outcomes: scan state change, failure with its exception, or success.
 */
package app.sbe.presentation.disablebattery.datamodel

import app.nfc.scan.result.ScanState

sealed class WriteLockEvent {
    data class NfcStateChanged(val newState: ScanState): WriteLockEvent()
    data class NfcWriteFailure(val exception: Exception): WriteLockEvent()
    object NfcWriteSuccess : WriteLockEvent()
}
