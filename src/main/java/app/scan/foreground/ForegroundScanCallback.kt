/*
 * Receives the devices found by a foreground scan, its mapped errors and its completion from
 * ForegroundScan.
 */
package app.scan.foreground

import app.device.tag.BleDevice
import app.scan.exception.ScanException

interface ForegroundScanCallback {
    fun onDeviceFound(device: BleDevice)
    fun onScanError(scanException: ScanException)
    fun onScanFinished()
}
