/*
 * Adapts the scanner's write callback to a LockWriteCallback, passing each scanner event on to one
 * callback method with its argument unchanged.
 */
package app.nfc.battery

import app.nfc.scan.ScannerApi
import app.nfc.scan.result.ScanState
import com.am.feature.nfc.battery.callback.LockWriteCallback

class CommandWriteListener(private val callback: LockWriteCallback) :
    ScannerApi.WriteCallback {

    override fun onResponse(newState: ScanState) {
        callback.onSuccess(newState)
    }

    override fun onSuccess() {
        callback.onCancel()
    }

    override fun onFailure(error: Exception) {
        callback.onFailure(error)
    }
}
