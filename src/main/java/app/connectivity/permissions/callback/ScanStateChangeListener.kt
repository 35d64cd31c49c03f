package app.connectivity.permissions.callback

import sensor.tag.callback.ScanState

/**
 * Told each time Bluetooth or location changes whether tags can be scanned.
 */
interface ScanStateChangeListener {
    fun onScanStateChanged(scanState: ScanState)
}
