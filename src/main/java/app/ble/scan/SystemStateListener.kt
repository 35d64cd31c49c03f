package app.ble.scan

import app.connectivity.monitor.ConnectivityListener
import app.ble.peripheral.ScanError

/**
 * Listens to system changes in order to abort the scanning process when required,
 * i.e. when Bluetooth or location gets disabled.
 */
class SystemStateListener(val scanner: BleScanner) : ConnectivityListener {
    override fun onNetworkAvailable() {
        // nothing to do here
    }

    override fun onNetworkUnavailable() {
        // nothing to do here
    }

    /**
     * stopScanWithState only logs when no scan is running, so repeated events are harmless.
     */
    override fun onNetworkLost() {
        // once Bluetooth is disabled we cannot perform the scanning
        scanner.stopScanWithState(ScanError.BLUETOOTH_DISABLED)
    }

    /**
     * Any change is treated as loss of location and ends the scan.
     */
    override fun onNetworkChanged() {
        scanner.stopScanWithState(ScanError.LOCATION_DISABLED)
    }
}
