package sensor.tag.callback

import app.connectivity.permissions.callback.ScanStateChangeListener

/**
 * A [ScanStateCallback] that can listen to a scan permission: each state change is handed to onResult.
 */
interface ResultCallback : ScanStateCallback, ScanStateChangeListener {
    override fun onScanStateChanged(scanState: ScanState) = onResult(scanState)
}
