/*
 * Contract for checking whether Bluetooth and location conditions allow a tag scan, and for
 * pushing scan state changes to a listener between startListening and stopListening.
 */
package app.connectivity.permissions

import app.connectivity.permissions.callback.ScanStateChangeListener

interface ScanPermission {

    fun isLocationEnabled(): Boolean

    fun startListening(scanStateChangeListener: ScanStateChangeListener)

    fun stopListening()

    fun isBluetoothEnabled(): Boolean

    fun isLocationPermissionGranted(): Boolean

    fun isBluetoothOn(): Boolean

    fun isReadyForScan(): Boolean
}
