package com.am.feature.nfc.battery.callback

import app.nfc.scan.result.ScanState

/**
 * Outcome of writing a lock command to a battery: reader state changes arrive in onSuccess, a
 * finished write in onCancel, errors in onFailure.
 */
interface LockWriteCallback {
    fun onSuccess(newState: ScanState)
    fun onCancel()
    fun onFailure(error: Exception)
}
